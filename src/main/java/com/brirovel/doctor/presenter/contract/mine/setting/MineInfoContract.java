/*
 * Pairs a presenter whose getData takes page and pagrSize ints and whose updataInfo takes a
 * String-keyed map of Object values with a view that declares setData for one ValBean and
 * updateSuccess.
 */
package com.brirovel.doctor.presenter.contract.mine.setting;

import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface MineInfoContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pagrSize);

        void updataInfo(Map<String, Object> params);
    }

    interface View extends BaseView<Presenter> {
        void setData(ValBean data);

        void updateSuccess();
    }
}
