/*
 * Only getOrderInfo takes an argument, an id. subData, setOrderInfo and onSuccess all take none.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface PayContract {
    interface Presenter extends BasePresenter {
        void getOrderInfo(String id);

        void subData();
    }

    interface View extends BaseView<Presenter> {
        void setOrderInfo();

        void onSuccess();

    }
}
