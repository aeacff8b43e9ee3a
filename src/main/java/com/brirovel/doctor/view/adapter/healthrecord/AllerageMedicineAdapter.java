/*
 * Lists selectable items by name without any layout file: each row is a plain TextView built in
 * code and reused when the list view hands one back.
 */
package com.brirovel.doctor.view.adapter.healthrecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;

import java.util.List;

/**
 * Rows of selectable health-record items (allergy drugs, diseases, ...), one name each.
 */
public class AllerageMedicineAdapter extends BaseAdapter {
    private Context context;
    private List<SelectItemBean> lists;

    public AllerageMedicineAdapter(Context context, List<SelectItemBean> lists) {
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
        // Recycled views come only from this adapter's single view type, so the cast to TextView
        // holds.
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        view.setText(lists.get(position).getName());
        view.setTextColor(context.getResources().getColor(R.color.black_text));
        // Padding is 24 raw pixels on each side, not dp, so its size on screen depends on the
        // display density.
        view.setPadding(24, 24, 24, 24);
        return view;
    }
}
