/*
 * A paged notice list: getData takes page and pageSize, and the view's setData receives a list of
 * NoticeBean items together with an int total.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface NoticeListContract {
    interface View extends BaseView<Presenter>{
        void setData(List<NoticeBean> list,int total);

    }
    interface Presenter extends BasePresenter{
        void getData(int page,int pageSize);
    }
}
