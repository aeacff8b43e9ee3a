/*
 * Registers itself with a result view, but getData, start and finish have empty bodies, so this
 * presenter sends no request and gives the view no data.
 */
package com.brirovel.doctor.presenter.imp.exam;

import com.brirovel.doctor.presenter.contract.exam.ExamResultContract;

public class ChinaMedicineExamResultPresenter implements ExamResultContract.Presenter {
    private final ExamResultContract.View view;

    public ChinaMedicineExamResultPresenter(ExamResultContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData() {

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
