/*
 * Pairs a view that receives a list of JobTypeBean through setData with a presenter whose
 * getData() takes no argument and supplies that list.
 */
package com.brirovel.doctor.presenter.contract.select;

import com.brirovel.doctor.entity.select.JobTypeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseGradeContract {
    interface View extends BaseView<Presenter> {
        void setData(List<JobTypeBean> datas);
    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}
