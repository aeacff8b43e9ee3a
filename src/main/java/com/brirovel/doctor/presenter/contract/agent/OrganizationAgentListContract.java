/*
 * Pairs a presenter that filters by type id and name, with a page index and a refresh flag, with a
 * view that gets PeopleBean items plus an int tempId.
 */
package com.brirovel.doctor.presenter.contract.agent;

import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OrganizationAgentListContract {
        interface View extends BaseView<Presenter>{
                void setDatas(List<PeopleBean> list, int tempId);
        }

        interface Presenter extends BasePresenter{
                void getData(int typeId, int pageIndex, String name, boolean isRefresh);
        }
}
