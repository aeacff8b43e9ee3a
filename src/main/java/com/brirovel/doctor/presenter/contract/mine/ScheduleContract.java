/*
 * Pairs a presenter that has getAuthority and a getData taking page and pagrSize with a view that
 * receives an AuthorInfoBean through setAuthorInfo and a string list plus an int total through
 * setData.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.entity.mine.AuthorInfoBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ScheduleContract {
    interface Presenter extends BasePresenter {
        void getAuthority();

        void getData(int page, int pagrSize);
    }

    interface View extends BaseView<Presenter> {
        void setAuthorInfo(AuthorInfoBean data);

        void setData(List<String> datas, int total);
    }
}
