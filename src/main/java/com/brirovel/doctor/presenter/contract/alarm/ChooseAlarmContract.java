/*
 * Pairs a presenter request that takes no arguments with a view that receives one AlarmNumEntity.
 */
package com.brirovel.doctor.presenter.contract.alarm;

import com.brirovel.doctor.entity.alarm.AlarmNumEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ChooseAlarmContract {
    interface View extends BaseView<Presenter>{
        void onSuccess(AlarmNumEntity num);
    }

    interface Presenter extends BasePresenter{
        void getData();
    }
}
