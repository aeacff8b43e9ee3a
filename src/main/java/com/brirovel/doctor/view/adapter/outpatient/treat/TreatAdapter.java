/*
 * Lists treatment items by name, each with a delete button whose tap reports the row's position to
 * one listener. The canEdit flag, true unless changed, decides on each bind whether that button is
 * shown. refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.outpatient.treat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of treatment items of a visit or template. While editable each row has a delete button that reports its position.
 */
public class TreatAdapter extends BaseAdapter {

    private List<TreatModelBean.ListBean> lists;
    private Context context;
    /**
     * Editable by default. setCanEdit does not notify the list, so rows on screen change only when
     * they are next bound.
     */
    private boolean canEdit = true;
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void del(int position);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public TreatAdapter(Context context, List<TreatModelBean.ListBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_layout, null);
        }
        TreatModelBean.ListBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        View del = convertView.findViewById(R.id.del);
        // Both branches are set because a recycled row may come from the other mode.
        if (canEdit) {
            ViewUtil.setVisible(del);
        } else {
            ViewUtil.setGone(del);
        }
        // The listener is attached even when the button is gone. A gone view gets no taps, so only
        // editable rows can report a delete.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is reported, and the listener resolves it against its own list.
                // With 3 rows, tapping the last reports 2.
                if (lisenters != null) lisenters.del(position);
            }
        });
        return convertView;
    }

    public void refreshData(List<TreatModelBean.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
