/*
 * Declares submit from a form map and a record load keyed by patientId and recordId, with a view
 * that receives success or the loaded TreatInfoBean.
 */
package com.brirovel.doctor.presenter.contract.outpatient.treat;

import com.brirovel.doctor.entity.outpatient.treat.TreatInfoBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface TreatContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void getRecord(String patientId, String recordId);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setDatas(TreatInfoBean t);
    }
}
