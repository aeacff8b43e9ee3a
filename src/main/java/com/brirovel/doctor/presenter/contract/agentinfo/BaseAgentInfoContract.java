/*
 * Pairs a presenter that fetches a HealthRecordBean by id, plus three setters that take only an
 * id, with a view that takes the record and has one no-argument callback for each setter.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface BaseAgentInfoContract {
    interface View extends BaseView<Presenter> {
        void setInfo(HealthRecordBean info);

        void gxySuccess();

        void tnbSuccess();

        void vipSuccess();
    }

    interface Presenter extends BasePresenter {
        void getBaseInfo(String id);

        void setGxy(String id);

        void setTnb(String id);

        void setVip(String id);
    }
}
