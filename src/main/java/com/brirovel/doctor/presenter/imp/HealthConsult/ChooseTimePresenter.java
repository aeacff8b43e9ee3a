/*
 * Serves a fixed placeholder list of time slots without any network request.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;

import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChooseTimeContract;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimePresenter implements ChooseTimeContract.Presenter {
    private final ChooseTimeContract.View view;

    public ChooseTimePresenter(ChooseTimeContract.View view) {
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

    @SuppressLint("CheckResult")
    @Override
    public void getData(String date) {
        // The date argument is ignored; the loop runs for i from 1 to 8, so the view always
        // receives eight empty DoctorTimeBean objects.
        List<DoctorTimeBean> datas = new ArrayList<>();
        for (int i = 1; i < 9; i++) {
            DoctorTimeBean item = new DoctorTimeBean();
            datas.add(item);
        }
        view.setDatas(datas);
    }
}
