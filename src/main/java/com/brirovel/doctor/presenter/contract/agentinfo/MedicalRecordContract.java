/*
 * Pairs a presenter queried by one id string with a view that receives a list of
 * OutpatientHisBean.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MedicalRecordContract {
        interface View extends BaseView<Presenter> {
                void setData(List<OutpatientHisBean> datas);
        }

        interface Presenter extends BasePresenter {
                void getData(String id);
        }
}
