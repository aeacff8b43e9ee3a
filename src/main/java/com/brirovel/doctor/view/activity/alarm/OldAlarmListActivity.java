/*
 * Lists the members of one elderly-care institution, keyed by the "houseid" extra that
 * OldAgentListActivity sends. It builds OldAlarmPresenter with that id on top of the base alarm
 * list, and a tapped member opens AlarmInfoActivity with that member's details and the current
 * selectType.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Intent;
import android.text.TextUtils;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.PeopleAlarm;
import com.brirovel.doctor.presenter.imp.alarm.OldAlarmPresenter;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

// 老年人员列表
public class OldAlarmListActivity extends BaseAlarmListActivity {
    private String houseId;

    @Override
    protected void getPresenter() {
        super.getPresenter();
        // Without a house id there is nothing to load, so the screen closes and the return skips
        // creating OldAlarmPresenter.
        if (TextUtils.isEmpty(getIntent().getStringExtra("houseid"))) {
            finish();
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }
        houseId = getIntent().getStringExtra("houseid");
        mPresenter = new OldAlarmPresenter(this, houseId);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("老年会员");
    }

    @Override
    protected void itemClick(BaseListEntity data) {
        super.itemClick(data);
        Intent intent = new Intent(OldAlarmListActivity.this, AlarmInfoActivity.class);
        // A null parse result shows a toast and returns before the intent built above is started.
        PeopleAlarm peopleAlarm = Utils.parseObjectToEntry(data.getObj(), PeopleAlarm.class);
        if(peopleAlarm == null){
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        // These extras use the same keys SignAlarmListActivity sends, so AlarmInfoActivity
        // receives identical data from both lists.
        intent.putExtra("userId", peopleAlarm.getUser_id());
        intent.putExtra("name", peopleAlarm.getReal_name());
        intent.putExtra("day", peopleAlarm.getDay());
        intent.putExtra("sex", peopleAlarm.getGender().getName());
        intent.putExtra("age", peopleAlarm.getAge() );
        intent.putExtra("url", peopleAlarm.getAvatar());
        intent.putExtra("phone", peopleAlarm.getMobile());
        // selectType comes from BaseAlarmListActivity and is passed on as "status".
        intent.putExtra("status", selectType);
        startActivity(intent);
    }
}
