/*
 * The presenter's getData takes num and size ints plus an int state; the view's setDatas receives
 * a FollowBean list with an int total.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.entity.follow.FollowBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FollowListContract {
    interface Presenter extends BasePresenter{
        void getData(int num, int size, int state);
    }

    interface View extends BaseView<Presenter>{
        void setDatas(List<FollowBean> list, int total);
    }
}
