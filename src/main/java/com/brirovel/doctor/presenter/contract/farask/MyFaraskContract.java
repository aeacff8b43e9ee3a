/*
 * The presenter's getData takes pageNum and pageSize, an int patientSex, a diseaseName string and
 * a hide flag; the view's setData receives a SendFarAskBean list with an int count.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MyFaraskContract {
    interface Presenter extends BasePresenter{
        void getData(int pageNum, int pageSize, int patientSex, String diseaseName, boolean hide);
    }
    interface View extends BaseView<Presenter>{
        void setData(List<SendFarAskBean> list, int count);
    }
}
