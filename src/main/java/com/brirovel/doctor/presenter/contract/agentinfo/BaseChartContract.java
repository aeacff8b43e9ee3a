/*
 * Pairs a presenter that takes a free-form string-keyed parameter map with a view that receives
 * nested lists of MPAndroidChart Entry points, so several point lists arrive in one call.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface BaseChartContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<List<Entry>> entrys);
    }

    interface Presenter extends BasePresenter {
        void getData(Map<String, Object> params);
    }
}
