/*
 * Pairs a view and presenter that load data for an id as one raw string and finish an outpatient
 * entry by id with a remark.
 */
package com.brirovel.doctor.presenter.contract.outpatient;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface AddOutpatientContract {
    interface View extends BaseView<Presenter> {
        void setDatas(String datas);
        void finishSuccess();
    }
    interface Presenter extends BasePresenter {
        void getData(String id);
        void finishOutpatient(String id, String remark);
    }
}
