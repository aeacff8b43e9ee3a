/*
 * Declares a keyword lookup whose view callback takes nested CheckModelBean.ListBean items, not
 * whole CheckModelBean objects as CheckModelContract does.
 */
package com.brirovel.doctor.presenter.contract.outpatient.check;

import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AddCheckContract {
    interface Presenter extends BasePresenter{
        void getData(String keyword);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<CheckModelBean.ListBean> t);
    }
}
