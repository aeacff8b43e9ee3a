/*
 * Pairs a presenter whose setInfo takes name, sex, birth and des, all as plain strings, with a
 * view that declares onSuccess.
 */
package com.brirovel.doctor.presenter.contract.login;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface SetUserInfoContract {
    interface Presenter extends BasePresenter{
        void setInfo(String name,String sex,String birth,String des);
    }
    interface View extends BaseView<Presenter>{
        void onSuccess();
    }
}
