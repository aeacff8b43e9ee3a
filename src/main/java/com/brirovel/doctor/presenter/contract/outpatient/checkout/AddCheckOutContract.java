/*
 * Declares a keyword lookup whose view receives nested CheckOutModelBean.CheckListBean items
 * rather than the CheckOutModelBean objects that CheckOutModelContract uses.
 */
package com.brirovel.doctor.presenter.contract.outpatient.checkout;

import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AddCheckOutContract {
    interface Presenter extends BasePresenter{
        void getData(String keyword);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<CheckOutModelBean.CheckListBean> t);
    }
}
