/*
 * getData has the same index, size, keyword and refresh signature as the other people lists.
 * addEcg adds a second request whose only View counterpart is the argument-less addSuccess.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OneEcgPeopleListContract {
    interface Presenter extends BasePresenter {
        void getData(int index, int size, String keyword, boolean refresh);

        /**
         * ifOrder is an int, not a boolean, so the signature admits any integer value.
         */
        void addEcg(String customId, int ifOrder);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<AddedServiceBean> datas, int totalCount);

        void addSuccess();

    }
}
