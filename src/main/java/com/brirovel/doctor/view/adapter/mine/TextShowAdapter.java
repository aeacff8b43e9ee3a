/*
 * Shows each string of a list in one row, using the platform's one-line list item and its text1
 * view; rows are reused and refreshData swaps the list.
 */
package com.brirovel.doctor.view.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Plain text rows: one name per row.
 */
public class TextShowAdapter extends BaseAdapter {

    private List<String> lists;
    private Context context;

    public TextShowAdapter(Context context, List<String> lists) {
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
            // Inflated against the parent without attaching, so the item's XML layout params
            // apply.
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(lists.get(position));
        return view;
    }

    public void refreshData(List<String> lists) {
        // Keeps the caller's list as is; a null list shows no rows.
        this.lists = lists;
        this.notifyDataSetChanged();
    }
}
