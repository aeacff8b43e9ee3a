/*
 * The presenter's getData takes hosId, depId and doctorName strings plus rows and page ints; the
 * view's setData receives a DoctorBean list and an int count.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelectHosDoctorContract {
    interface Presenter extends BasePresenter{
        void getData(String hosId, String depId, String doctorName, int rows, int page);
    }

    interface View extends BaseView<Presenter>{
        void setData(List<DoctorBean> list, int count);
    }
}
