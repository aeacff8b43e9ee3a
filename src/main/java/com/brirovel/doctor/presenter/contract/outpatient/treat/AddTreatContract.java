/*
 * Declares a keyword lookup whose view receives nested TreatModelBean.ListBean items instead of
 * whole TreatModelBean objects.
 */
package com.brirovel.doctor.presenter.contract.outpatient.treat;

import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AddTreatContract {
    interface Presenter extends BasePresenter{
        void getData(String keyword);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<TreatModelBean.ListBean> t);
    }
}
