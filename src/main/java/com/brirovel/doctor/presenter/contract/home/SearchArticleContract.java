/*
 * getData takes one search string, and the view's setData receives a list of the nested
 * PreachBean.NewsBean type rather than whole PreachBean objects.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SearchArticleContract {
    interface View extends BaseView<Presenter>{
        void setData(List<PreachBean.NewsBean> list);

    }
    interface Presenter extends BasePresenter{
        void getData(String msg);
    }
}
