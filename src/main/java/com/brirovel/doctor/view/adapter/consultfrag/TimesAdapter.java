package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.entity.consultfrag.TimesBean;

import java.util.List;

/**
 * A day's consultation time slots, one row each (the slot's record id: TimesBean holds no more yet).
 */
public class TimesAdapter extends BaseAdapter {

    private List<TimesBean> lists;
    private Context context;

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
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(lists.get(position).getRecord_id());
        return view;
    }

    public void refreshData(List<TimesBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }
}
