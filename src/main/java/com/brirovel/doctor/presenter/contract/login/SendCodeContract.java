/*
 * Pairs a presenter whose sendcode takes a phone string with a view, typed to that presenter, that
 * declares onSuccess.
 */
package com.brirovel.doctor.presenter.contract.login;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface SendCodeContract {
    interface  Presenter extends BasePresenter{
        void sendcode(String phone);
    }
    interface View extends  BaseView<Presenter>{
        void onSuccess();
    }
}
