/*
 * Backs the home page's to-do list: one row per entry with its title and pending count, filled on
 * each bind and reused by the list view. refreshData swaps in new entries.
 */
package com.brirovel.doctor.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.TodoBean;

import java.util.List;

/**
 * The home page's to-do rows: the kind of work and how many wait.
 */
public class HomeToDoAdapter extends BaseAdapter {
    private Context context;
    private List<TodoBean> lists;

    public HomeToDoAdapter(Context context, List<TodoBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row root's layout params from
            // XML are kept.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_todo, parent, false);
        }
        // The count is concatenated with "" to get text, so a count of 3 shows as "3".
        TodoBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.todo_title_tv)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.todo_count_tv)).setText(item.getCount() + "");
        return convertView;
    }

    public void refreshData(List<TodoBean> data) {
        // Keeps the caller's list; null clears the rows.
        lists = data;
        notifyDataSetChanged();
    }
}
