/*
 * Adds single choice to TextRowAdapter rows. A tap stores the device in select and redraws every
 * row. The chosen row then gets the select_bg background and the chosen label, while every other
 * row turns white with an empty info line.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;

import java.util.List;

/**
 * The devices to monitor with: tapping one chooses it (only one at a time).
 */
public class SelectServiceEquipmentAdapter extends TextRowAdapter<EquipmentBean> {
    /**
     * Compared by reference (==), so only that same object in lists counts as chosen.
     */
    private EquipmentBean select;

    public SelectServiceEquipmentAdapter(Context context, List<EquipmentBean> lists) {
        super(context, lists);
    }

    /** The chosen device, or null when none is chosen. */
    public EquipmentBean getSelect() {
        return select;
    }

    @Override
    protected String title(EquipmentBean item) {
        return "设备编号：" + item.getSn();
    }

    @Override
    protected String info(EquipmentBean item) {
        return item == select ? "已选择" : "";
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent fills both text lines first; the background and the click handler are then
        // applied to its view.
        View view = super.getView(position, convertView, parent);
        view.setBackgroundResource(lists.get(position) == select ? R.color.select_bg : R.color.white);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing select drops the previous choice, and notifyDataSetChanged repaints
                // both the old and the new row.
                select = lists.get(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
