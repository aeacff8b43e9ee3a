/*
 * Two-step contract. getTimes takes no input and matches setTimes, which takes a TimeBean list.
 * getData narrows by an id and a date string and matches setDatas, which takes a DoctorTimeBean
 * list.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseTimeNewContract {
    interface Presenter extends BasePresenter {
        void getTimes();

        void getData(String id, String date);
    }

    interface View extends BaseView<Presenter> {
        void setTimes(List<TimeBean> data);

        void setDatas(List<DoctorTimeBean> data);

    }
}
