/*
 * Pairs a presenter that takes a string-keyed parameter map with a view that receives
 * MPAndroidChart line Entry points and BarEntry points together in one call.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface CombineChartContract {
        interface View extends BaseView<Presenter>{
                void setDatas(List<Entry> lineDatas, List<BarEntry> barDatas);
        }

        interface Presenter extends BasePresenter{
                void getData(Map<String, Object> params);
        }
}
