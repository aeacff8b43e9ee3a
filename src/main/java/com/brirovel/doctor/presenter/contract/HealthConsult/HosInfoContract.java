/*
 * The Presenter takes one string id. The View receives a single HospitalListBean.ListBean, the
 * nested entry type, rather than the whole HospitalListBean.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface HosInfoContract {
    interface Presenter extends BasePresenter {

        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(HospitalListBean.ListBean data);

    }
}
