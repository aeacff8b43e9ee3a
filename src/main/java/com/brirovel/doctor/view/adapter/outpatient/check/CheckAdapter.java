/*
 * Shows check items as name-only rows, each with a delete control that reports the row's position
 * to a listener. canEdit decides whether that control is visible, and it is read again on every
 * bind. Positions are captured at bind time, so after the backing list changes, refreshData must
 * run before another delete can report a matching index.
 */
package com.brirovel.doctor.view.adapter.outpatient.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of check items of a visit or template. While editable each row has a delete button that reports its position.
 */
public class CheckAdapter extends BaseAdapter {

    private List<CheckModelBean.ListBean> lists;
    private Context context;
    /**
     * Starts true, so rows can be deleted unless setCanEdit(false) is called before they are
     * drawn.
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
     * Takes effect at the next bind; it does not redraw rows by itself.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public CheckAdapter(Context context, List<CheckModelBean.ListBean> beans) {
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
        CheckModelBean.ListBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        // Looked up once and used for both the visibility switch and the click handler.
        View del = convertView.findViewById(R.id.del);
        // Both branches are set because a recycled row keeps whatever visibility it last had.
        if (canEdit) {
            ViewUtil.setVisible(del);
        } else {
            ViewUtil.setGone(del);
        }
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the index rather than the bean. For example, tapping the third row sends
                // 2, which only matches the list as it stood at the last bind.
                if (lisenters != null) lisenters.del(position);
            }
        });
        return convertView;
    }

    public void refreshData(List<CheckModelBean.ListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
