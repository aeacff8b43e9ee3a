/*
 * Registers itself as the pay-method view's presenter at construction; start, finish, getData and
 * submit all have empty bodies, so calling them sends no request and leaves the view unchanged.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordPayMethodContract;

import java.util.Map;

public class HealthRecordPayMethodPresenter implements HealthRecordPayMethodContract.Presenter {


    private final HealthRecordPayMethodContract.View view;

    public HealthRecordPayMethodPresenter(HealthRecordPayMethodContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void submit(Map<String, Object> map) {

    }

}
