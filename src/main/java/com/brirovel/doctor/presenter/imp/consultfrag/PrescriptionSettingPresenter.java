/*
 * Presenter for a prescription settings screen that reports success right away.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.brirovel.doctor.presenter.contract.consultfrag.PrescriptionSettingContract;

public class PrescriptionSettingPresenter implements PrescriptionSettingContract.Presenter {
    private final PrescriptionSettingContract.View view;

    public PrescriptionSettingPresenter(PrescriptionSettingContract.View view) {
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
    public void submit(int price, String reason) {
        view.success();
    }
}
