/*
 * Pairs a presenter whose login takes user and pwd strings with a view that has two outcomes:
 * onFailed, which carries an int code, and onSuccess.
 */
package com.brirovel.doctor.presenter.contract.login;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface LoginContract {
    interface Presenter extends BasePresenter {
        void login(String user, String pwd);
    }

    interface View extends BaseView<Presenter> {
        void onFailed(int code);
        void onSuccess();
    }
}
