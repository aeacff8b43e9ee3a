/*
 * Declares submit from a form map and a record load keyed by patientId plus recordId, with a view
 * that receives success or the loaded CheckoutInfoBean.
 */
package com.brirovel.doctor.presenter.contract.outpatient.checkout;

import com.brirovel.doctor.entity.outpatient.checkout.CheckoutInfoBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface CheckOutContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void getRecord(String patientId, String recordId);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void setDatas(CheckoutInfoBean t);
    }
}
