/*
 * Supplies the cells of a grid: each cell is a layout inflated once, then given its entry's icon,
 * taken as a drawable resource id, and its name. The owner swaps entries with refreshData.
 */
package com.brirovel.doctor.view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.TypeBean;

import java.util.List;

/**
 * Cells of the member hub grid: each entry's icon above its name.
 */
public class InfoTypeAdapter extends BaseAdapter {
    private Context context;
    private List<TypeBean> lists;

    public InfoTypeAdapter(Context context, List<TypeBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this yields the Integer 0 rather than a TypeBean.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.info_type_item, null);
        }
        // getImage is used as a resource id, so it must name a drawable in this app's resources;
        // setImageResource decodes it on the UI thread.
        TypeBean bean = lists.get(position);
        ((ImageView) convertView.findViewById(R.id.icon)).setImageResource(bean.getImage());
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.getName());
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the grid.
     */
    public void refreshData(List<TypeBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
