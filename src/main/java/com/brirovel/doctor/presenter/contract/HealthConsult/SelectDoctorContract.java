/*
 * getTimes takes no input and matches setTimes, which takes a TimeBean list. getData is the
 * filtered, paged doctor lookup.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelectDoctorContract {
    interface Presenter extends BasePresenter {
        void getTimes();

        /**
         * Filters by the deptId, keyWord and timeType strings and pages by page and size. setData
         * receives the DoctorBean list together with an int totalPage.
         */
        void getData(String deptId, String keyWord, String timeType, int page, int size);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<DoctorBean> data, int totalPage);

        void setTimes(List<TimeBean> data);

    }
}
