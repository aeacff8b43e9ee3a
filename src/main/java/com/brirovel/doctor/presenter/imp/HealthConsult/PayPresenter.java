/*
 * Completes payment steps locally without any request: subData calls view.onSuccess immediately
 * and getOrderInfo does nothing.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import com.brirovel.doctor.presenter.contract.HealthConsult.PayContract;

public class PayPresenter implements PayContract.Presenter {
    private final PayContract.View view;

    public PayPresenter(PayContract.View view) {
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
    public void subData() {
        // No order or payment check comes before this, so every call succeeds.
        view.onSuccess();
    }

    @Override
    public void getOrderInfo(String orderNo) {
        // 暂无实现
    }
}
