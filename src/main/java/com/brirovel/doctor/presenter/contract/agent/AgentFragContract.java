/*
 * Nests a view that takes a list of AgentTypeEntity and a presenter that takes one organize id
 * string; BaseView's type argument binds the view to this presenter.
 */
package com.brirovel.doctor.presenter.contract.agent;

import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public class AgentFragContract {
    public interface View extends BaseView<Presenter> {
        void setData(List<AgentTypeEntity> datas);
    }

    public interface Presenter extends BasePresenter {
        void getData(String organizeId);
    }
}
