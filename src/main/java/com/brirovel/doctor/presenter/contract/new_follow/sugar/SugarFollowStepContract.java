/*
 * Pairs a view and presenter for creating, loading and updating a DiabetesTwoVisitBean record.
 */
package com.brirovel.doctor.presenter.contract.new_follow.sugar;

import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface SugarFollowStepContract {
    interface View extends BaseView<Presenter> {
        void submitSuccess();
        void setData(DiabetesTwoVisitBean doctorResponse);
        void updateSuccess();
    }
    interface Presenter extends BasePresenter {
        /**
         * Submit and update take loose key-value maps, and each reports success through its own
         * view callback with no data.
         */
        void submit(Map<String, Object> params);
        void getLastData(String id);
        void update(Map<String, Object> params);
    }
}
