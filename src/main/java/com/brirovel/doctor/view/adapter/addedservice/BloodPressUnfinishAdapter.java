/*
 * Supplies TextRowAdapter rows for single readings of a record: the time string as the title and
 * the three values on one info line.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;

import com.brirovel.doctor.entity.addedservice.BloodPressDataUnfinishBean;

import java.util.List;

/**
 * The readings of a record: time, systolic, diastolic and heart rate.
 */
public class BloodPressUnfinishAdapter extends TextRowAdapter<BloodPressDataUnfinishBean.ListBean> {

    public BloodPressUnfinishAdapter(Context context, List<BloodPressDataUnfinishBean.ListBean> lists) {
        super(context, lists);
    }

    @Override
    protected String title(BloodPressDataUnfinishBean.ListBean item) {
        return item.getTime();
    }

    @Override
    protected String info(BloodPressDataUnfinishBean.ListBean item) {
        // Labels and values are joined with two spaces between pairs, e.g. 收缩压 120  舒张压 80  心率 72.
        return "收缩压 " + item.getSbp() + "  舒张压 " + item.getDbp() + "  心率 " + item.getHeart_pate();
    }
}
