/*
 * Pairs a paged OldPeopleBean list with a presenter whose getData filters by an int type and a
 * keyword, and returns the total alongside each page.
 */
package com.brirovel.doctor.presenter.contract.oldcheck;

import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OldTypeContract {
    interface View extends BaseView<Presenter> {
        void setData(List<OldPeopleBean> data, int total);
    }
    interface Presenter extends BasePresenter {
        void getData(int pageNum, int pageSize, int type, String keyword, boolean showDialog);
    }
}
