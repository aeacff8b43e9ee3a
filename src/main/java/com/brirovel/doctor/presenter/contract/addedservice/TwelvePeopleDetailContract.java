/*
 * The Presenter pages by pageIndex, pageSize and userName, and the View gets a
 * ServicePeopleDetailBean list with an int total. addEcg(id, ecgType) matches
 * TwelveEcgPeopleListContract.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface TwelvePeopleDetailContract {
    interface Presenter extends BasePresenter {
        void getData(int pageIndex,int pageSize,String userName);

        void addEcg(String id, int ecgType);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<ServicePeopleDetailBean> data,int total);

        void addSuccess();
    }
}
