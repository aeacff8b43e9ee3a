/*
 * Declares a single keyword search request whose result reaches the view as a list of
 * SelectOutpationBean; the view is typed to this presenter through BaseView.
 */
package com.brirovel.doctor.presenter.contract.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SearchAllOutpationContract {
    interface Presenter extends BasePresenter {
        void getData(String keyWord);
    }
    interface View extends BaseView<Presenter> {
        void setDatas(List<SelectOutpationBean> t);
    }
}
