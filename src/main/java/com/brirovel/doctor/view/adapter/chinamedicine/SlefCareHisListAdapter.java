/*
 * Feeds SelfCareExamBean records into simple_list_item_1 rows, one total score per row.
 * refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.chinamedicine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.entity.agentinfo.SelfCareExamBean;

import java.util.List;

/**
 * Rows of self-care ability records: each shows its total score (nothing for a record without a
 * result).
 */
public class SlefCareHisListAdapter extends BaseAdapter {
    private Context context;
    private List<SelfCareExamBean> lists;

    public SlefCareHisListAdapter(Context context, List<SelfCareExamBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The inflated root is a TextView, hence the cast below. With no parent given, it
            // carries no parent layout params.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
        }
        // A result with a total score of 85 makes the row read 总分：85. A null result writes an
        // empty string, so a recycled row does not keep an old score.
        SelfCareExamBean bean = lists.get(position);
        ((TextView) convertView).setText(bean.getResult() == null ? "" : "总分：" + bean.getResult().getTotal_score());
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the rows.
     */
    public void refreshData(List<SelfCareExamBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
