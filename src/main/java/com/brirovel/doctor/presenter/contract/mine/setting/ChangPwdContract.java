/*
 * Pairs a presenter whose saveData takes oldpwd, newpwd and confirm strings with a view, typed to
 * that presenter, that declares success.
 */
package com.brirovel.doctor.presenter.contract.mine.setting;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ChangPwdContract {
    interface Presenter extends BasePresenter {
        void saveData(String oldpwd, String newpwd, String confirm);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
