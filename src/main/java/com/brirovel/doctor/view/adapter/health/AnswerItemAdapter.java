/*
 * Shows a list of strings with the platform's one-line list item layout, whose root is itself a
 * TextView, so each row's view is cast directly and given its string.
 */
package com.brirovel.doctor.view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of answer lines ("doctor:answer"), one text each.
 */
public class AnswerItemAdapter extends BaseAdapter {
    private Context context;
    private List<String> lists;

    public AnswerItemAdapter(Context context, List<String> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the Integer 0 instead of a string.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The framework layout's root is the TextView, which the cast below relies on;
            // getCount gives zero rows for a null list.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }
        ((TextView) convertView).setText(lists.get(position));
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the rows.
     */
    public void refreshData(List<String> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
