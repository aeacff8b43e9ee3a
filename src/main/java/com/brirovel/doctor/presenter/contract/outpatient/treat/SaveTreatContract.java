/*
 * Declares create and edit requests that each take a String-to-Object map, and a view with a
 * separate callback for each outcome.
 */
package com.brirovel.doctor.presenter.contract.outpatient.treat;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SaveTreatContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
        void edit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void editSuccess();
    }
}
