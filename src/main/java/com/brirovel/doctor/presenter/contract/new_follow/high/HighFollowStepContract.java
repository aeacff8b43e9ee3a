/*
 * Pairs a view and presenter for creating, loading and updating a HighBloodVisitBean record.
 */
package com.brirovel.doctor.presenter.contract.new_follow.high;

import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface HighFollowStepContract {
    interface View extends BaseView<Presenter> {
        void submitSuccess();
        void setData(HighBloodVisitBean highBean);
        void updateSuccess();
    }
    interface Presenter extends BasePresenter {
        /**
         * Submit and update take loose key-value maps and each answers through its own view
         * callback.
         */
        void submit(Map<String, Object> params);
        void getLastData(String id);
        void update(Map<String, Object> params);
    }
}
