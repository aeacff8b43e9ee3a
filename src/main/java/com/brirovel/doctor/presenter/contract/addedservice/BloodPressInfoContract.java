/*
 * getData takes a string id, and subData takes a String-to-Object map. The View gets chart data
 * and a BloodPressDataBean in a single setDatas call.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.addedservice.BloodPressDataBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface BloodPressInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
        void subData(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Each inner List<Entry> is one series of MPAndroidChart points. Good and bad entries
         * arrive as separate lists of series.
         */
        void setDatas(List<List<Entry>> goodEntries,List<List<Entry>> badEntries,BloodPressDataBean info);
    }
}
