/*
 * The presenter sends form fields as a string-keyed map through subdata and separately fetches an
 * id; the view gets onSuccess, or setId with that id.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface AddFaraskContract {
    interface Presenter extends BasePresenter{
        void subdata(Map<String, Object> paramsMap);
        void getAskId();
    }
    interface View extends BaseView<Presenter>{
        void onSuccess();
        void setId(String id);
    }
}
