/*
 * Pairs a presenter whose getData takes page and pagrSize ints with a view whose setData receives
 * a list of strings plus an int total.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MineModuleContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pagrSize);
    }

    interface View extends BaseView<Presenter> {
        void setData(List<String> datas, int total);
    }
}
