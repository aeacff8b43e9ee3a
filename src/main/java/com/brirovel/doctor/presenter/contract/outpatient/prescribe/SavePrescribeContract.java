/*
 * Declares submit from a form map and delete by int id, with a view that offers success and
 * delSuccess rather than an edit callback.
 */
package com.brirovel.doctor.presenter.contract.outpatient.prescribe;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SavePrescribeContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void del(int id);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void delSuccess();
    }
}
