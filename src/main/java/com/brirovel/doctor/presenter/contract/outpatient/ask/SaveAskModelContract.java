/*
 * Declares a presenter that submits a model from three strings or edits one from a map, and a view
 * with separate success and editSuccess callbacks.
 */
package com.brirovel.doctor.presenter.contract.outpatient.ask;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SaveAskModelContract {
    interface Presenter extends BasePresenter{
        void submit(String id,String name,String content);
        void edit(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void success();
        void editSuccess();
    }
}
