/*
 * The Presenter takes one string id, and the View's only setter, setData, receives a list of
 * OfficeBean.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelectOfficeContract {
    interface Presenter extends BasePresenter {

        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<OfficeBean> data);

    }
}
