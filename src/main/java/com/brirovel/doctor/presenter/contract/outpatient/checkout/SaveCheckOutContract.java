/*
 * Declares create and edit requests over String-to-Object maps, with separate view callbacks,
 * success and editSuccess, for the two outcomes.
 */
package com.brirovel.doctor.presenter.contract.outpatient.checkout;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SaveCheckOutContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void edit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void editSuccess();
    }
}
