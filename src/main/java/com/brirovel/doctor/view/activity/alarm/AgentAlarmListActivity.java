/*
 * Alarm list for one organization member, built on the base alarm list screen. The presenter is
 * created with an id card from the launching intent. Tapping an item opens AlarmInfoActivity with
 * that person's details.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Intent;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.PeopleAlarm;
import com.brirovel.doctor.presenter.imp.alarm.AgentAlarmPresenter;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class AgentAlarmListActivity extends BaseAlarmListActivity {

    private String idCard;

    @Override
    protected void getPresenter() {
        // Super runs first. idCard stays null if there is no intent or no "idcard" extra, and that
        // null goes to the presenter as it is.
        super.getPresenter();
        if (getIntent() != null) {
            idCard = getIntent().getStringExtra("idcard");
        }
        mPresenter =new AgentAlarmPresenter(this,idCard);
    }

    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("机构会员");
    }

    @Override
    protected void itemClick(BaseListEntity baseListEntity) {
        super.itemClick(baseListEntity);
        Intent intent = new Intent(AgentAlarmListActivity.this, AlarmInfoActivity.class);
        // The item's payload is converted to PeopleAlarm; if the result is null, an error toast is
        // shown and nothing is opened.
        PeopleAlarm bean = Utils.parseObjectToEntry(baseListEntity.getObj(), PeopleAlarm.class);
        if (bean == null) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        intent.putExtra("userId", bean.getUser_id());
        intent.putExtra("name", bean.getReal_name());
        intent.putExtra("day", bean.getDay());
        intent.putExtra("sex", bean.getGender().getName());
        intent.putExtra("age", bean.getAge());
        intent.putExtra("url", bean.getAvatar());
        intent.putExtra("phone", bean.getMobile());
        // Passes the base list's current filter as "status". AlarmInfoActivity reads it as
        // selectType to decide whether selecting and ignoring are offered.
        intent.putExtra("status", selectType);
        startActivity(intent);
    }
}
