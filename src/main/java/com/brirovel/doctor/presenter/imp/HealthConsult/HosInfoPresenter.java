/*
 * Answers every hospital-info request with null and makes no request.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;

import com.brirovel.doctor.presenter.contract.HealthConsult.HosInfoContract;

public class HosInfoPresenter implements HosInfoContract.Presenter {
    private final HosInfoContract.View view;

    public HosInfoPresenter(HosInfoContract.View view) {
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

    /**
     * getData ignores id and always passes null to view.setData, so the view must cope with null.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getData(String id) {
        //TODO:获取医院信息
        view.setData(null);
    }
}
