/*
 * Pairs a presenter with three requests, getBindInfo, addInfo by an id string and delInfo without
 * arguments, with a view that declares setBindInfo taking a string, addSuccess and delSuccess.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface MineContract {
    interface Presenter extends BasePresenter {
        void getBindInfo();

        void addInfo(String id);

        void delInfo();
    }

    interface View extends BaseView<Presenter> {
        void setBindInfo(String info);

        void addSuccess();

        void delSuccess();
    }
}
