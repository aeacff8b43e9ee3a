/*
 * Same shape as AddFamilyHisContract: submit takes one name string, and the view's success
 * callback receives a single SelectItemBean.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface AddSickContract {
    interface View extends BaseView<Presenter>{
        void success(SelectItemBean itemBean);
    }
    interface Presenter extends BasePresenter{
        void submit(String name);
    }
}
