/*
 * Binds lab test search results (CheckOutModelBean.CheckListBean) to rows of test name and test
 * unit. Tapping a row's select control sends that row's item to the listener. The rows use the
 * same layout as the check-item search adapter, and the list comes from the constructor or
 * refreshData.
 */
package com.brirovel.doctor.view.adapter.outpatient.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;

import java.util.List;

/**
 * Rows of lab test items found by name. Tapping select hands that row's bean to the listener.
 */
public class AddCheckOutAdapter extends BaseAdapter {

    private List<CheckOutModelBean.CheckListBean> lists;
    private Context context;
    /**
     * Null until setLisenters is called; a tap with no listener is ignored.
     */
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void select(CheckOutModelBean.CheckListBean bean);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public AddCheckOutAdapter(Context context, List<CheckOutModelBean.CheckListBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never reached with it.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_check_layout, null);
        }
        final CheckOutModelBean.CheckListBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getTestName());
        ((TextView) convertView.findViewById(R.id.des)).setText(item.getTestUnit());
        // Replaced on each bind so that the tap sends the item this row shows now, not the one it
        // was inflated for.
        convertView.findViewById(R.id.select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) lisenters.select(item);
            }
        });
        return convertView;
    }

    /**
     * Points the adapter at the new list and redraws all rows.
     */
    public void refreshData(List<CheckOutModelBean.CheckListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
