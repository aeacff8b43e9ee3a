/*
 * One getData call takes docType, status, pageNum and pageSize ints and an isSend flag. The view
 * has two setters, setSend for SendFarAskBean lists and setReceover for ReceiveFarAskBean lists,
 * each with a total.
 */
package com.brirovel.doctor.presenter.contract.health;

import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FarAskListContract {
    interface Presenter extends BasePresenter{
        void getData(int docType, int status, int pageNum, int pageSize, boolean isSend);
    }

    interface View extends BaseView<Presenter>{
        void setSend(List<SendFarAskBean> beans, int total);
        void setReceover(List<ReceiveFarAskBean> beans, int total);
    }
}
