/*
 * Pairs a paged presenter query by organization id, name text and people type string with a view
 * that gets PeopleBean items together with an int total.
 */
package com.brirovel.doctor.presenter.contract.agent;

import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OtherOrganizationAgentListContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<PeopleBean> list, int total);
    }

    interface Presenter extends BasePresenter {
        void getData(int organizationId, int pageIndex, String names, String peopleType);
    }
}
