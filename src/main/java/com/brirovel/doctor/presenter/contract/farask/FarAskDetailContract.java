/*
 * Defines four presenter requests, each keyed by a String id, with cancle also carrying a reason
 * string; the view has setters for a FarAskDetailBean and a TIMWebMessage list, plus two
 * no-argument success callbacks.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FarAskDetailContract {
    interface Presenter extends BasePresenter{
        void getDetail(String id);
        void getRecentMsg(String id, long count);
        void reAsk(String id);
        void cancle(String id, String reason);
    }

    interface View extends BaseView<Presenter>{
        void setInfo(FarAskDetailBean bean);
        void setMsg(List<TIMWebMessage> list);
        void reAskSuccess();
        void cancleSuccess();
    }
}
