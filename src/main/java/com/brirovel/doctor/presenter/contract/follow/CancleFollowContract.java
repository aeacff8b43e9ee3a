/*
 * Minimal contract: the presenter's submit takes a string-keyed map, and the view has only a
 * no-argument success callback.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface CancleFollowContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String, Object> map);
    }

    interface View extends BaseView<Presenter>{
        void success();
    }
}
