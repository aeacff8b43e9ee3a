/*
 * Lists SelectHosBean entries by name on the same select_bean_item row as ChooseHosAdapter, with
 * no click handling here. refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.select.SelectHosBean;

import java.util.List;

/**
 * Department or doctor rows to choose from: each shows the name.
 */
public class ChooseHosOfficeAdapter extends BaseAdapter {
    /**
     * May be null, and getCount then gives zero rows. getItem and getView expect a non-null list.
     */
    private List<SelectHosBean> lists;
    private Context context;

    public ChooseHosOfficeAdapter(Context context, List<SelectHosBean> lists) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated with a null parent, so the row root's layout attributes come from the list.
            view = LayoutInflater.from(context).inflate(R.layout.select_bean_item, null);
        }
        SelectHosBean bean = lists.get(i);
        ((TextView) view.findViewById(R.id.name)).setText(bean.getName());
        return view;
    }

    /**
     * Keeps the new list by reference and notifies the list view to redraw.
     */
    public void refreshData(List<SelectHosBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }
}
