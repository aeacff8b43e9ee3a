/*
 * Pairs a presenter whose send takes a phone string with a view, typed to that presenter, that
 * declares onSuccess.
 */
package com.brirovel.doctor.presenter.contract.login;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ForgetPwdContract {
    interface Presenter extends BasePresenter {
        void send(String phone);
    }
    interface View extends BaseView<Presenter>{
        void onSuccess();
    }
}
