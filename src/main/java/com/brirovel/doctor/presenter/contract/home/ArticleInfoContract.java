/*
 * getData takes a newsId string, and the view's onSuccess receives a plain Object, so the view
 * must cast it before using it as a specific type.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface ArticleInfoContract {
    interface View extends BaseView<Presenter>{
        void onSuccess(Object obj);
    }
    interface Presenter extends BasePresenter{
        void getData(String newsId);
    }
}
