/*
 * Lists elderly-care institutions by reusing the base agent list with OldAgentListPresenter, a
 * hidden search box and its own title. Tapping an entry opens OldAlarmListActivity for that
 * institution.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Intent;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.OldAgentEntity;
import com.brirovel.doctor.presenter.imp.alarm.OldAgentListPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agent.BaseAgentListActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

// 老年机构列表
public class OldAgentListActivity extends BaseAgentListActivity {
    @Override
    protected void getPresenter() {
        super.getPresenter();
        // Assigned after super.getPresenter(), so this presenter is the one left in mPresenter.
        mPresenter = new OldAgentListPresenter(this);
        ViewUtil.setGone(searchET);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("老年机构");
    }

    @Override
    protected void itemClick(BaseListEntity data) {
        super.itemClick(data);
        // The item's raw obj is converted to OldAgentEntity; a null result only shows an error
        // toast and nothing opens.
        OldAgentEntity oldAgentEntity = Utils.parseObjectToEntry(data.getObj(), OldAgentEntity.class);
        if(oldAgentEntity == null){
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(OldAgentListActivity.this, OldAlarmListActivity.class);
        // OldAlarmListActivity reads this under the key "houseid" and closes itself when it is
        // empty.
        intent.putExtra("houseid", oldAgentEntity.getBead_house_id());
        startActivity(intent);
    }
}
