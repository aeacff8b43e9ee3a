/*
 * Pairs a presenter whose resertPwd takes phone, code, newpwd and confirm strings with a view,
 * bound to that presenter type, that declares onSuccess.
 */
package com.brirovel.doctor.presenter.contract.login;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ForgetResertContract {
    interface Presenter extends BasePresenter {
        void resertPwd(String phone, String code, String newpwd, String confirm);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess();
    }
}
