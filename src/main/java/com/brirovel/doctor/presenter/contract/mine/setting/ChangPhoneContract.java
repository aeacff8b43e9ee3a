/*
 * Pairs a presenter whose sendCode takes a phone and whose saveData takes code, phone and
 * phone_code strings with a view that declares sendSuccess and success.
 */
package com.brirovel.doctor.presenter.contract.mine.setting;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ChangPhoneContract {
    interface Presenter extends BasePresenter {
        void sendCode(String phone);

        void saveData(String code, String phone, String phone_code);
    }

    interface View extends BaseView<Presenter> {
        void success();

        void sendSuccess();
    }
}
