/*
 * Declares a presenter that submits a form map or loads a record addressed by both patientId and
 * recordId, and a view that receives success or a CheckInfoBean.
 */
package com.brirovel.doctor.presenter.contract.outpatient.check;

import com.brirovel.doctor.entity.outpatient.check.CheckInfoBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface CheckContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void getRecord(String patientId, String recordId);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setDatas(CheckInfoBean t);
    }
}
