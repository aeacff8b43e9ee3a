/*
 * The view's two callbacks, setData and success, take no arguments, so no loaded values reach it
 * through them; the presenter offers an argument-free getData and a map-based submit.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface HealthRecordPayMethodContract {
    interface View extends BaseView<Presenter>{
        void setData();
        void success();

    }
    interface Presenter extends BasePresenter{
        void getData();
        void submit(Map<String,Object> map);
    }
}
