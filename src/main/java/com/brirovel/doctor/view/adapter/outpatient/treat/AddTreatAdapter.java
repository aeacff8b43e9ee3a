/*
 * Lists treatment items, each with its name and an empty description, from a list of
 * TreatModelBean.ListBean. Each row's select button hands that row's bean to the single registered
 * listener, and refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.outpatient.treat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;

import java.util.List;

/**
 * Rows of treatment items found by name. Tapping select hands that row's bean to the listener.
 */
public class AddTreatAdapter extends BaseAdapter {

    private List<TreatModelBean.ListBean> lists;
    private Context context;
    /**
     * Null until setLisenters is called, and taps on select before that are dropped.
     */
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void select(TreatModelBean.ListBean bean);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public AddTreatAdapter(Context context, List<TreatModelBean.ListBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_check_layout, null);
        }
        // Declared final so the listener below captures the bean this row shows now.
        final TreatModelBean.ListBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.des)).setText("");
        // A fresh listener replaces the old one on every bind. A recycled row therefore reports
        // its current bean, not the one it held before recycling.
        convertView.findViewById(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) lisenters.select(item);
            }
        });
        return convertView;
    }

    /**
     * Reading a null list this way is allowed, because getCount then reports zero rows.
     */
    public void refreshData(List<TreatModelBean.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
