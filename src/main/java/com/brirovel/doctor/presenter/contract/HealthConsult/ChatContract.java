/*
 * Both Presenter requests take an order id and a long time. The View has a matching list setter
 * for each, typed to the TIM UIKit MessageInfo.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface ChatContract {
    interface Presenter extends BasePresenter {
        void getData(String orderId,long time);

        /**
         * Same parameters as getData, so the method chosen is the only thing that tells the two
         * requests apart.
         */
        void getFarAskData(String orderId, long time);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<MessageInfo> datas);

        void setFarAskDatas(List<MessageInfo> data);

    }
}
