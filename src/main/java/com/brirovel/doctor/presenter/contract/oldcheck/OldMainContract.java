/*
 * Pairs a summary view with a presenter that loads groups without an id and, for a given id, data,
 * three counts, people and chart series, each delivered through its own view setter.
 */
package com.brirovel.doctor.presenter.contract.oldcheck;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.oldcheck.GroupBean;
import com.brirovel.doctor.entity.oldcheck.OldDocBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OldMainContract {
    interface View extends BaseView<Presenter> {
        void setData(List<GroupBean> data);
        void setStatData(int DoneCount, int ToCheckCount, int YesterdayCount);
        void setPeoples(List<OldDocBean> data);
        /**
         * Nested lists of MPAndroidChart Entry points, so several series can be passed in one
         * call.
         */
        void setChartDatas(List<List<Entry>> data);
    }
    interface Presenter extends BasePresenter {
        void getGroup();
        void getData(String id);
        void getStatData(String id);
        void getPeoples(String id);
    }
}
