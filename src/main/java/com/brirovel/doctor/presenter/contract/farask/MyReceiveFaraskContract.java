/*
 * Uses the same getData parameters as MyFaraskContract (paging, patientSex, diseaseName, hide),
 * but the view's setData receives ReceiveFarAskBean items plus an int count.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MyReceiveFaraskContract {
    interface Presenter extends BasePresenter{
        void getData(int pageNum, int pageSize, int patientSex, String diseaseName, boolean hide);
    }
    interface View extends BaseView<Presenter>{
        void setData(List<ReceiveFarAskBean> list, int count);
    }
}
