/*
 * Presenter for a prescription contact list that fills the view locally, without any request.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.presenter.contract.consultfrag.PrescriptionPeopleContract;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionPeoplePresenter implements PrescriptionPeopleContract.Presenter {
    private final PrescriptionPeopleContract.View view;

    public PrescriptionPeoplePresenter(PrescriptionPeopleContract.View view) {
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
    public void getData(String keyWords, int state, int index) {
        List<PeoPleMsgBean> list = new ArrayList<>();
        for(int i=0;i<10;i++){
            PeoPleMsgBean bean = new PeoPleMsgBean();
            list.add(bean);
        }
        view.setDatas(list,10);
    }
}
