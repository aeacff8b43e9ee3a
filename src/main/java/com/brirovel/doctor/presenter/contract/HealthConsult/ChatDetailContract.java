/*
 * Both Presenter requests take an order id and a long time. The View has one MessageInfo list
 * setter for each request.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface ChatDetailContract {
    interface Presenter extends BasePresenter {
        void getData(String orderId,long time);

        /**
         * Same signature as getData; only which method is called separates this request from the
         * first.
         */
        void getMoreData(String orderId, long time);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<MessageInfo> datas);

        void setMoreDatas(List<MessageInfo> data);

    }
}
