/*
 * The presenter's getData takes num and size ints, a name string and an isloading flag; the view's
 * setDatas receives a PeopleDetailBean list together with an int count.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface FollowSearchPeopleContract {
    interface Presenter extends BasePresenter{
        void getData(int num, int size, String name, boolean isloading);
    }

    interface View extends BaseView<Presenter>{
        void setDatas(List<PeopleDetailBean> list, int count);
    }
}
