/*
 * Pairs a view and presenter for signing: addSign takes an id and returns nothing, and success
 * reaches the view as a message string.
 */
package com.brirovel.doctor.presenter.contract.new_follow.high;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface HighFollowSignContract {
    interface View extends BaseView<Presenter> {
        // 提交签名成功
        void signSuccess(String msg);
    }
    interface Presenter extends BasePresenter {
        void addSign(String id);
    }
}
