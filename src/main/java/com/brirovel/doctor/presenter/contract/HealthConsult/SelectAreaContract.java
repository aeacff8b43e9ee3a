/*
 * Two levels of SelectBean lists: getFatherData takes no input and getChirldData takes a string
 * id, and each has its own View setter. getTopDetail matches setTopDetail, which takes no data.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.SelectBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelectAreaContract {
    interface Presenter extends BasePresenter {
        void getFatherData();

        void getChirldData(String id);

        void getTopDetail();
    }

    interface View extends BaseView<Presenter> {
        //父级地区
        void setFatherData(List<SelectBean> data);
        //子级地区
        void setChirldData(List<SelectBean> data);

        /**
         * Unlike both area setters, this one receives nothing.
         */
        void setTopDetail();

    }
}
