/*
 * Declares two separate loads on the presenter, getData with an id string and getSelectData with
 * no arguments. The view has a matching setter for each result type: setData for a
 * HealthRecordBean and setSelects for a HealthSelectBean.
 */
package com.brirovel.doctor.presenter.contract.healthrecord;

import com.brirovel.doctor.entity.agentinfo.HealthSelectBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface HealthRecordInfoContract {
    interface View extends BaseView<Presenter>{
        void setData(HealthRecordBean info);
        void setSelects(HealthSelectBean healthSelectBean);
    }
    interface Presenter extends BasePresenter{
        void getData(String id);
        void getSelectData();

    }
}
