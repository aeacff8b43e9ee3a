/*
 * Pairs a presenter whose getLists takes a single string parameter named map, not a Map, with a
 * view whose setDatas receives a list of FollowTitleBean items.
 */
package com.brirovel.doctor.presenter.contract.new_follow;

import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FollowInfoContract {
    interface Presenter extends BasePresenter {
        void getLists(String map);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<FollowTitleBean> datas);
    }
}
