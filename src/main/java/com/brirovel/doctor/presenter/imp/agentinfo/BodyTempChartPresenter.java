/*
 * Gives the chart view one series of eight generated temperature points without any network
 * request, and ignores the map argument.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.presenter.contract.agentinfo.BaseChartContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @describe:   体温
 */

public class BodyTempChartPresenter implements BaseChartContract.Presenter {

    private final BaseChartContract.View view;

    public BodyTempChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(Map<String, Object> map) {

        List<List<Entry>> plist = new ArrayList<List<Entry>>();
        ArrayList<Entry> list = new ArrayList<>();

        // random sample values between 36 and 41
        for (int i = 0; i < 8; i++) {
            // Math.random returns a value in [0, 1), so each point runs from 36.0 up to but not
            // including 41.0, at x = 0 through 7.
            list.add(new Entry(i, 36.0f + (float) (Math.random() * 5)));
        }
        plist.add(list);
        view.setDatas(plist);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

}
