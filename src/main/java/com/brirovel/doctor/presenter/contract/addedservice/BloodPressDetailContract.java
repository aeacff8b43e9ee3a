/*
 * A paged lookup by pageIndex, pageSize and a userName string. The View receives a
 * BloodPressPeopleBean list together with an int total.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.BloodPressPeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface BloodPressDetailContract {
    interface Presenter extends BasePresenter {
        void getData(int pageIndex,int pageSize,String userName);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<BloodPressPeopleBean> data,int total);
    }
}
