/*
 * Each Presenter request takes an order id, and getRecentMsg also takes a long time. The View
 * receives TIMWebMessage lists through setMsg and has one argument-less success callback for each
 * of receive, refuse and finish.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AskDetailContract {
    interface Presenter extends BasePresenter {
        void getRecentMsg(String orderId, long lastTime);

        /**
         * Overloads the inherited no-argument finish(); passing an id selects this one.
         */
        void finish(String orderId);

        void refuse(String orderId);

        void receive(String orderId);
    }

    interface View extends BaseView<Presenter> {
        void setMsg(List<TIMWebMessage> datas);

        void receiveSuccess();

        void refuseSuccess();

        void finishSuccess();

    }
}
