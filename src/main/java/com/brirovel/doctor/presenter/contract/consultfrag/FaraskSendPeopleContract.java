/*
 * Pairs a recent-message request by id and long time, and a paged list by search type, state and
 * hide flag, with a view that takes TIMWebMessage lists or FarAskPeoPleMsgBean items with a total.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.consultfrag.FarAskPeoPleMsgBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FaraskSendPeopleContract {
        interface View extends BaseView<Presenter>{
                /**
                 * Messages and people arrive through separate setters, so either list can be
                 * updated without the other.
                 */
                void setMsg(List<TIMWebMessage> datas);

                void setDatas(List<FarAskPeoPleMsgBean> datas, int total);
        }

        interface Presenter extends BasePresenter{
                void getRecentMsg(String id, long time);
                void getData(String searchType, int pageIndex, int tempstate, boolean hide);
        }
}
