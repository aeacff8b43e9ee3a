/*
 * Defines five presenter requests keyed by a String id: detail, recent messages with a long count,
 * receive, refuse with a reason string, and finishAsk. The view takes a FarAskDetailBean, a
 * TIMWebMessage list and three success callbacks.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ReceiveFarAskDetailContract {
    interface Presenter extends BasePresenter{
        void getDetail(String id);
        void getRecentMsg(String id, long count);
        void receive(String id);
        void refuse(String id, String reason);
        void finishAsk(String id);

    }
    interface View extends BaseView<Presenter>{
        void setInfo(FarAskDetailBean bean);
        void setMsg(List<TIMWebMessage> list);
        void receiveSuccess();
        void refuseSuccess();
        void finishSuccess();
    }
}
