/*
 * The presenter has two loads, getData by String id and the argument-free getTypes; the view has
 * setInfo for one PeopleBean and setDatas for a TypeBean list.
 */
package com.brirovel.doctor.presenter.contract.health;

import com.brirovel.doctor.entity.health.TypeBean;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

/**
 * @action 档案详情
 */
public interface InfoDetailContract {
    interface Presenter extends BasePresenter{
        void getData(String id);
        void getTypes();
    }

    interface View extends BaseView<Presenter>{
        void setInfo(PeopleBean bean);
        void setDatas(List<TypeBean> list);
    }
}
