/*
 * The paged getData matches the other people lists. addEcg takes an id and an int ecgType, and
 * addSuccess is its argument-less View counterpart.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface TwelveEcgPeopleListContract {
    interface Presenter extends BasePresenter {
        void getData(int index,int size,String keyword,boolean refresh);

        /**
         * Differs from the OneEcg list's addEcg only in its parameter names, id and ecgType.
         */
        void addEcg(String id, int ecgType);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<AddedServiceBean> datas, int totalCount);

        void addSuccess();
    }
}
