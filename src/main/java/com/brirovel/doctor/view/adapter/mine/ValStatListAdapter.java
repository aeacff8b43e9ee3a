/*
 * Backs the list of certification records. Each row is inflated once and refilled on every bind
 * from the record at that position: the status name, the creation time formatted by TimeUtil, and
 * the remark.
 */
package com.brirovel.doctor.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.util.TimeUtil;

import java.util.List;

/**
 * Certification records: status, time of submission and the reviewer's remark.
 */
public class ValStatListAdapter extends BaseAdapter {

    private List<ValBean> lists;
    private Context context;

    public ValStatListAdapter(Context context, List<ValBean> lists) {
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_val_stat_layout, viewGroup, false);
        }
        // A record with no status shows an empty status text; the creation time is passed to
        // TimeUtil with the pattern for year-month-day and hours:minutes.
        ValBean entity = lists.get(position);
        ((TextView) view.findViewById(R.id.stat_tv)).setText(entity.getStatus() == null ? "" : entity.getStatus().getName());
        ((TextView) view.findViewById(R.id.time_tv)).setText(TimeUtil.formatTime(entity.getCreate_at(), "yyyy-MM-dd HH:mm"));
        ((TextView) view.findViewById(R.id.mark_tv)).setText(entity.getAuth_mark());
        return view;
    }

    public void refreshData(List<ValBean> lists) {
        // Holds the given list itself and redraws; null leaves zero rows.
        this.lists = lists;
        this.notifyDataSetChanged();
    }
}
