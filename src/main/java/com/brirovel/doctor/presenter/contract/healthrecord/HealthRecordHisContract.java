/*
 * Shaped like the other map-based contracts here: a Map<String,Object> goes in through submit, and
 * the view's success takes no arguments.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface HealthRecordHisContract {
    interface View extends BaseView<Presenter>{
        void success();

    }
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);

    }
}
