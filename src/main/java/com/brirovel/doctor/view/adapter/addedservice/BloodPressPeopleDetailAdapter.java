/*
 * Supplies TextRowAdapter with one blood pressure record per row: the formatted start time as the
 * title and the monitoring status as the info line.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;

import com.brirovel.doctor.entity.addedservice.BloodPressPeopleBean;
import com.brirovel.doctor.util.TimeUtil;

import java.util.List;

/**
 * A patient's blood pressure records: start time and whether it is still being monitored.
 */
public class BloodPressPeopleDetailAdapter extends TextRowAdapter<BloodPressPeopleBean> {

    public BloodPressPeopleDetailAdapter(Context context, List<BloodPressPeopleBean> lists) {
        super(context, lists);
    }

    @Override
    protected String title(BloodPressPeopleBean item) {
        // The start time is formatted by TimeUtil down to the minute.
        return TimeUtil.formatTime(item.getStart_time(), "yyyy-MM-dd HH:mm");
    }

    @Override
    protected String info(BloodPressPeopleBean item) {
        // A status value of 1 gives the monitoring label; any other value gives the finished
        // label.
        return item.getStatus().getValue() == 1 ? "监测中" : "已完成";
    }
}
