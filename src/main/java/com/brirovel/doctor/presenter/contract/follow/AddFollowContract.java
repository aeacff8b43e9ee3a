/*
 * The presenter submits a string-keyed map and separately loads follow types; the view has a
 * no-argument success callback, plus setFollowType receiving a FollowTypeBean list.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.entity.follow.FollowTypeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface AddFollowContract {
    interface Presenter extends BasePresenter{
        void submit(Map<String, Object> map);
        void getFollowType();
    }

    interface View extends BaseView<Presenter>{
        void success();
        void setFollowType(List<FollowTypeBean> list);
    }
}
