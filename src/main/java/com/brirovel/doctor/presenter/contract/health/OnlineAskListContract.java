/*
 * The presenter's getData takes pageNum, pageSize, an int sex and an isRef flag; the view's
 * setDatas receives an OnlineAskBean list with an int total.
 */
package com.brirovel.doctor.presenter.contract.health;

import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OnlineAskListContract {
    interface Presenter extends BasePresenter{
        void getData(int pageNum, int pageSize, int sex, boolean isRef);
    }

    interface View extends BaseView<Presenter>{
        void setDatas(List<OnlineAskBean> list, int total);
    }
}
