/*
 * Pairs a presenter whose getTitleData takes no arguments with a view that receives a list of
 * AgentHealthDataBean through setTitles.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.brirovel.doctor.entity.agentinfo.AgentHealthDataBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AgentDataContract {
    interface View extends BaseView<Presenter> {
        void setTitles(List<AgentHealthDataBean> datas);
    }

    interface Presenter extends BasePresenter {
        void getTitleData();
    }
}
