/*
 * Accepts a remote consultation for a chosen time by reporting success to the view straight away;
 * receive sends no request, and neither id nor time affects the outcome, while start and finish
 * are empty.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.brirovel.doctor.presenter.contract.farask.FarAskReceiveSelectTimeContract;

public class FarAskReceiveSelectTimePresenter implements FarAskReceiveSelectTimeContract.Presenter {

    private final FarAskReceiveSelectTimeContract.View view;

    public FarAskReceiveSelectTimePresenter(FarAskReceiveSelectTimeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void receive(String id, String time) {
        view.receiveSuccess();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
