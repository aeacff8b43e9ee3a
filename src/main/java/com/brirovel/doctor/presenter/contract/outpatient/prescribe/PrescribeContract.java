/*
 * Declares a load keyed by patientId and recordId and a submit from a form map; the view has a
 * success callback and setData, singular, which takes one PrescribeBean.
 */
package com.brirovel.doctor.presenter.contract.outpatient.prescribe;

import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface PrescribeContract {
    interface Presenter extends BasePresenter{
        void getData(String patientId, String recordId);
        void submit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setData(PrescribeBean t);
    }
}
