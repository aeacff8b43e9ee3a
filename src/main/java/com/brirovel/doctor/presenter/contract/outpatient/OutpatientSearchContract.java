/*
 * Pairs a view with a presenter that searches by keyword alone and returns matching
 * ServicePeopleBean entries as one unpaged list with no total.
 */
package com.brirovel.doctor.presenter.contract.outpatient;

import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OutpatientSearchContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<ServicePeopleBean> datas);
    }
    interface Presenter extends BasePresenter {
        void getData(String keyword);
    }
}
