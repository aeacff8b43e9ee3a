/*
 * Pairs a view and a presenter where submit takes a name and a remark string, and the view's
 * success receives a single SelectItemBean despite its plural parameter name.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface HealthRecordAllergyContract {
    interface View extends BaseView<Presenter>{
        void success(SelectItemBean items);
    }
    interface Presenter extends BasePresenter{
        void submit(String name, String remark);
    }
}
