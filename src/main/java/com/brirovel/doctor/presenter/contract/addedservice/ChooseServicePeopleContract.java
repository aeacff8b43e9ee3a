/*
 * getData takes only a patientName string and no paging. The View receives a ServicePeopleBean
 * list without any total count.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseServicePeopleContract {
    interface Presenter extends BasePresenter {
        void getData(String patientName);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<ServicePeopleBean> data);
    }
}
