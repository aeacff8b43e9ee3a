/*
 * Base for the list adapters that show two lines per item. getView inflates added_service_item
 * only when there is no row to reuse, then fills its two TextViews with the title and info strings
 * the subclass gives. Subclasses only map an item to those two strings. refreshData swaps the list
 * and redraws.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the value-added service lists: a title line and an info line for each item.
 */
public abstract class TextRowAdapter<T> extends BaseAdapter {
    protected final Context context;
    /**
     * The constructor overwrites this, so it is null if null was passed in; getCount treats null
     * as empty.
     */
    protected List<T> lists = new ArrayList<>();

    protected TextRowAdapter(Context context, List<T> lists) {
        this.context = context;
        this.lists = lists;
    }

    protected abstract String title(T item);

    protected abstract String info(T item);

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
        // Rows are reused, so both texts are set on every call, not only right after inflating.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.added_service_item, parent, false);
        }
        T item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name_txt)).setText(title(item));
        ((TextView) convertView.findViewById(R.id.info_txt)).setText(info(item));
        return convertView;
    }

    public void refreshData(List<T> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
