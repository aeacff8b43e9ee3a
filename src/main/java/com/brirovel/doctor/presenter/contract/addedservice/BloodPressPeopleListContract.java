/*
 * getData takes an index, a size, a keyword and a refresh flag. The View receives an
 * AddedServiceBean list with a totalCount, the same shape that the OneEcg and Twelve people lists
 * use.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface BloodPressPeopleListContract {
    interface Presenter extends BasePresenter {
        void getData(int index,int size,String keyword,boolean refresh);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<AddedServiceBean> datas, int totalCount);
    }
}
