/*
 * Binds itself to the QR code page view when constructed; start, finish and getData have empty
 * bodies, so this presenter issues no requests and pushes nothing to the view.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.presenter.contract.mine.QRcodeInfoContract;

/**
 * 描述：二维码页面
 *
 */

public class QRcodeInfoPresenter implements QRcodeInfoContract.Presenter{

    private final QRcodeInfoContract.View view;

    public QRcodeInfoPresenter(QRcodeInfoContract.View view) {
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
}
