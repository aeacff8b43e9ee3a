/*
 * Feeds the prescription-template list screen without a network call: getData ignores its page
 * arguments and gives the view three newly constructed PrescribeModelBean objects with a total of
 * 3, and del asks the view to remove the row at index.
 */
package com.brirovel.doctor.presenter.imp.outpatient.prescribe;

import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.PrescribeModelContract;

import java.util.ArrayList;
import java.util.List;

public class PrescribeModelPresenter implements PrescribeModelContract.Presenter {
    private final PrescribeModelContract.View view;

    public PrescribeModelPresenter(PrescribeModelContract.View view) {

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
    public void getData(int pageInde, int pageSize) {
        List<PrescribeModelBean> res=new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            res.add(new PrescribeModelBean());
        }
        view.setDatas(res, res.size());
    }

  @Override
    public void del(int id, int index) {
        view.delSuccess(index);
    }
}
