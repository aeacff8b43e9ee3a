/*
 * Base adapter for a day's schedule slots, shared with AddTimesAdapter through its protected
 * fields and getView: each row shows a slot's start and end as hours and minutes, and refreshData
 * replaces the list.
 */
package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.TimesBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Rows of a day's schedule slots: "HH:mm-HH:mm".
 */
public class TimesAdapter extends BaseAdapter {
    protected Context context;
    protected List<TimesBean> lists;

    public TimesAdapter(Context context, List<TimesBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_times_layout, null);
        }
        TimesBean bean = lists.get(position);
        // A new formatter is made per row. Times are read as milliseconds since the epoch and
        // shown on the 24-hour clock in the device's default time zone, so a slot from 9:00 to
        // 10:30 local time shows as "09:00-10:30"; the date part is dropped.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        ((TextView) convertView.findViewById(R.id.time_txt)).setText(format.format(new Date(bean.getStart_time()))
                + "-" + format.format(new Date(bean.getEnd_time())));
        return convertView;
    }

    public void refreshData(List<TimesBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
