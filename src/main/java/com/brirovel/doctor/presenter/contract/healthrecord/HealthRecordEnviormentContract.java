/*
 * Pairs a view and a presenter: submit passes a map of string keys to arbitrary values, and the
 * view's success callback carries no data.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface HealthRecordEnviormentContract {
    interface View extends BaseView<Presenter>{
        void success();
    }
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);
    }
}
