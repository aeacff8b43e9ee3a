/*
 * getData combines page and pageSize with a msg string and an isLoadMore flag, while the view's
 * setDatas receives a list of PeopleBean items with an int totalCount.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SignAgentListContract {
    interface View extends BaseView<Presenter>{
        void setDatas(List<PeopleBean> list,int totalCount);

    }
    interface Presenter extends BasePresenter{
        void getData(int page, int pageSize,String msg,boolean isLoadMore);
    }

}
