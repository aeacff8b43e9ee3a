/*
 * Pairs a presenter whose addSign takes a content string, and whose del and setDefault take a
 * signId, with a view that declares signSuccess, delSuccess and setSuccess.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.entity.mine.SignBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SignContract {
    interface Presenter extends BasePresenter {
        /**
         * getData takes an isSetDefault flag in addition to page and pagrSize; the view's setData
         * takes SignBean items and an int total.
         */
        void getData(int page, int pagrSize, boolean isSetDefault);

        void addSign(String content);

        void del(String signId);

        void setDefault(String signId);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<SignBean> datas, int total);

        void signSuccess();

        void delSuccess();

        void setSuccess();
    }
}
