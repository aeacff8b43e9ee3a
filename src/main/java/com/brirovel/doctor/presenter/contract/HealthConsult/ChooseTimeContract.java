/*
 * One-request contract: the Presenter takes a single string id, and the View exposes one setter
 * that takes a DoctorTimeBean list.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseTimeContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<DoctorTimeBean> data);
    }
}
