/*
 * Binds a presenter to the save-prescription view: the constructor registers it through
 * setPresenter and then calls start, while start, finish, submit and del have empty bodies, so
 * calling them sends no request and triggers no view callback.
 */
package com.brirovel.doctor.presenter.imp.outpatient.prescribe;

import com.brirovel.doctor.presenter.contract.outpatient.prescribe.SavePrescribeContract;

import java.util.Map;

public class SavePrescribePresenter implements SavePrescribeContract.Presenter {
    private final SavePrescribeContract.View view;
    public SavePrescribePresenter(SavePrescribeContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }
    @Override
    public void start() {
    }
    @Override
    public void finish() {
    }

    @Override
    public void submit(Map<String, Object> pars) {
    }

    @Override
    public void del(int id) {

    }
}
