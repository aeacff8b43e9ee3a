/*
 * Message loading is split into a first fetch and a further fetch, each taking an id and a long
 * count; the view has a setter for each, both receiving MessageInfo lists from the chat UI
 * library.
 */
package com.brirovel.doctor.presenter.contract.farask;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public interface FarAskChatDetailContract {

    interface Presenter extends BasePresenter{
        void getData(String id, long count);
        void getMoreData(String id, long count);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<MessageInfo> list);
        void setMoreDatas(List<MessageInfo> list);
    }
}
