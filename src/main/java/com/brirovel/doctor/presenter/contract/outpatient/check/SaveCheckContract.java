/*
 * Declares create and edit requests that both take a String-to-Object map, and a view whose
 * success and editSuccess callbacks keep the two outcomes apart.
 */
package com.brirovel.doctor.presenter.contract.outpatient.check;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SaveCheckContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void edit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void editSuccess();
    }
}
