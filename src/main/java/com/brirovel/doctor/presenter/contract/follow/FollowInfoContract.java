/*
 * Loads a single record: the presenter's getData takes a String id, and the view's setData
 * receives one FollowBean.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.entity.follow.FollowBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface FollowInfoContract {
    interface Presenter extends BasePresenter{
        void getData(String id);
    }

    interface View extends BaseView<Presenter>{
        void setData(FollowBean bean);
    }
}
