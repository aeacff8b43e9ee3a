/*
 * Pairs a view with a presenter that loads OutpatientHisBean entries for one id, and returns them
 * as an unpaged list with no total.
 */
package com.brirovel.doctor.presenter.contract.outpatient;

import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OutpatientHisContract {
    interface View extends BaseView<Presenter> {
        void setData(List<OutpatientHisBean> datas);
    }
    interface Presenter extends BasePresenter {
        void getData(String id);
    }
}
