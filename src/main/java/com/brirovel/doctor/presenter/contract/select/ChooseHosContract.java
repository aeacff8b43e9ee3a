/*
 * Pairs a view that receives a list of SelectHosBean through setData with a presenter whose
 * argument-free getData() supplies that list.
 */
package com.brirovel.doctor.presenter.contract.select;

import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseHosContract {
    interface View extends BaseView<Presenter> {
        void setData(List<SelectHosBean> datas);

    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}
