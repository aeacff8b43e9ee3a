/*
 * Pairs a view and a presenter: the presenter's submit takes a single name string, and the view's
 * success receives one SelectItemBean.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface AddFamilyHisContract {
    interface View extends BaseView<Presenter>{
        void success(SelectItemBean itemBean);
    }
    interface Presenter extends BasePresenter{
        void submit(String name);
    }
}
