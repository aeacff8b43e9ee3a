/*
 * Handles the set-user-info step: setInfo calls view.onSuccess straight away without making any
 * request. The constructor registers the presenter with the view.
 */
package com.brirovel.doctor.presenter.imp.login;

import com.brirovel.doctor.presenter.contract.login.SetUserInfoContract;

public class SetUserInfoPresenter implements SetUserInfoContract.Presenter {

    private final SetUserInfoContract.View view;

    public SetUserInfoPresenter(SetUserInfoContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void setInfo(String name, String sex, String hospital, String department) {
        view.onSuccess();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
