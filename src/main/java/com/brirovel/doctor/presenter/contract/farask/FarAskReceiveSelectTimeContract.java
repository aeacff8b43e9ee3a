/*
 * The presenter's single call, receive, takes an id and a time as strings; the view exposes only a
 * receiveSuccess callback.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface FarAskReceiveSelectTimeContract {
    interface Presenter extends BasePresenter{
        void receive(String id, String time);
    }
    interface View extends BaseView<Presenter>{
        void receiveSuccess();
    }
}
