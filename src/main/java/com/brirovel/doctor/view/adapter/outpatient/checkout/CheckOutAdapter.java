/*
 * Shows lab test items as rows of test name, each with a delete control that reports the row's
 * position to a listener. canEdit, true by default, is read on each bind to show or hide that
 * control. Positions are fixed when a row is bound, so after the backing list changes, refreshData
 * must run before the next delete for the index to match.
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
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of lab test items of a visit or template. While editable each row has a delete button that reports its position.
 */
public class CheckOutAdapter extends BaseAdapter {

    private List<CheckOutModelBean.CheckListBean> lists;
    private Context context;
    /**
     * Starts true. Call setCanEdit(false) before the rows are drawn to show a read-only list.
     */
    private boolean canEdit = true;
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void del(int position);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    /**
     * Takes effect at the next bind; the rows are not redrawn by this call.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public CheckOutAdapter(Context context, List<CheckOutModelBean.CheckListBean> beans) {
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
        CheckOutModelBean.CheckListBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getTestName());
        // Looked up once and used for both the visibility switch and the click handler.
        View del = convertView.findViewById(R.id.del);
        // Both branches are needed because a recycled row keeps the visibility it had before.
        if (canEdit) {
            ViewUtil.setVisible(del);
        } else {
            ViewUtil.setGone(del);
        }
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index, not the bean. For example, tapping the first row sends 0, which
                // is only valid against the list at the last bind.
                if (lisenters != null) lisenters.del(position);
            }
        });
        return convertView;
    }

    /**
     * Swaps the list reference and redraws. A null list shows no rows.
     */
    public void refreshData(List<CheckOutModelBean.CheckListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
