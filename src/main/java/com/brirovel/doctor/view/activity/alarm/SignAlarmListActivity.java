/*
 * Lists signed members' alarms, filtered by an ID card number taken from the "idcard" extra and
 * handed to SignAlarmPresenter. A tapped member opens AlarmInfoActivity with the same extras
 * OldAlarmListActivity sends.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Intent;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.PeopleAlarm;
import com.brirovel.doctor.presenter.imp.alarm.SignAlarmPresenter;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SignAlarmListActivity extends BaseAlarmListActivity{
    private String idCard;

    @Override
    protected void getPresenter() {
        super.getPresenter();
        // Unlike OldAlarmListActivity there is no empty check: a missing extra leaves idCard null
        // and the presenter is still created with it.
        if(getIntent() != null){
            idCard = getIntent().getStringExtra("idcard");
        }
        mPresenter = new SignAlarmPresenter(this, idCard);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("签约会员");
    }

    @Override
    protected void itemClick(BaseListEntity data) {
        super.itemClick(data);
        Intent intent = new Intent(this, AlarmInfoActivity.class);
        // Entries whose obj does not convert to PeopleAlarm only show an error toast.
        PeopleAlarm peopleAlarm = Utils.parseObjectToEntry(data.getObj(), PeopleAlarm.class);
        if(peopleAlarm == null){
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        intent.putExtra("userId", peopleAlarm.getUser_id());
        intent.putExtra("name", peopleAlarm.getReal_name());
        intent.putExtra("day", peopleAlarm.getDay());
        intent.putExtra("sex", peopleAlarm.getGender().getName());
        intent.putExtra("age", peopleAlarm.getAge() );
        intent.putExtra("url", peopleAlarm.getAvatar());
        intent.putExtra("phone", peopleAlarm.getMobile());
        // "status" carries selectType inherited from BaseAlarmListActivity.
        intent.putExtra("status", selectType);
        startActivity(intent);
    }
}
