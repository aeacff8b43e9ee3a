/*
 * Same shape as HealthRecordEnviormentContract: submit takes a Map<String,Object> of fields, and
 * success passes nothing back to the view.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface HealthRecordFamilyContract {
    interface View extends BaseView<Presenter>{
        void success();
    }
    interface Presenter extends BasePresenter{
        void submit(Map<String,Object> map);

    }
}
