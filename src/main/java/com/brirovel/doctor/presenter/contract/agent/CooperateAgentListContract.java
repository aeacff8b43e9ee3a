/*
 * Pairs a presenter that loads data from a refresh flag alone, with no filter or page index, with
 * a view that receives a list of AgentTypeEntity.
 */
package com.brirovel.doctor.presenter.contract.agent;

import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface CooperateAgentListContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<AgentTypeEntity> list);
    }

    interface Presenter extends BasePresenter{
        void getData(boolean isRefresh);
    }
}
