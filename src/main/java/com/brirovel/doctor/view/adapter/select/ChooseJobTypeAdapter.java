/*
 * Lists JobTypeBean names on the platform's one-line text row, with no click handling here.
 * refreshData swaps in a new list and redraws it.
 */
package com.brirovel.doctor.view.adapter.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.entity.select.JobTypeBean;

import java.util.List;

/**
 * Grade rows: the grade's name.
 */
public class ChooseJobTypeAdapter extends BaseAdapter {

    /**
     * May be null, and getCount then gives zero rows. getItem and getView expect a non-null list.
     */
    private List<JobTypeBean> lists;
    private Context context;

    public ChooseJobTypeAdapter(Context context, List<JobTypeBean> lists) {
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
            // Inflated against the parent without attaching it, unlike the other adapters. The
            // row's layout attributes are therefore honored.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(lists.get(position).getName());
        return view;
    }

    /**
     * Keeps the new list by reference and notifies the list view to redraw.
     */
    public void refreshData(List<JobTypeBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }
}
