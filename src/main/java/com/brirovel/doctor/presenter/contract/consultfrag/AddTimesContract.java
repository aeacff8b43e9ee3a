/*
 * Pairs a presenter that submits one string-keyed map with a view that has a single no-argument
 * success callback.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface AddTimesContract {
        interface View extends BaseView<Presenter>{
                void success();
        }

        interface Presenter extends BasePresenter{
                void submit(Map<String, Object> data);
        }
}
