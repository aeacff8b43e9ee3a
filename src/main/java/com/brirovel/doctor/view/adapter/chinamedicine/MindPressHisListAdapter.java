/*
 * Feeds MindExamBean records into simple_list_item_1 rows, one conclusion per row. refreshData
 * swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.chinamedicine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.entity.agentinfo.MindExamBean;

import java.util.List;

/**
 * Rows of mind-pressure test records: each shows its conclusion.
 */
public class MindPressHisListAdapter extends BaseAdapter {
    private Context context;
    private List<MindExamBean> lists;

    public MindPressHisListAdapter(Context context, List<MindExamBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is a TextView, hence the cast below. With no parent given, it
            // carries no parent layout params.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }
        // The text is rewritten on every call, because a recycled row still holds the previous
        // record's text.
        MindExamBean bean = lists.get(position);
        ((TextView) convertView).setText(bean.getJielun());
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the rows.
     */
    public void refreshData(List<MindExamBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
