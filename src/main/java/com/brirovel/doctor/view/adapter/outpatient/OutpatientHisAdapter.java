/*
 * Feeds outpatient history entries to a list widget, one row per entry. getView recycles rows
 * through a ViewHolder kept in each row's tag and writes the entry's date, doctor, diagnoses and a
 * coloured status. refreshData swaps in a new list and asks the widget to redraw. The list is held
 * by reference, so the caller's list is the one shown.
 */
package com.brirovel.doctor.view.adapter.outpatient;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;

import java.util.ArrayList;
import java.util.List;

public class OutpatientHisAdapter extends BaseAdapter {

    /**
     * The constructor replaces this with its argument, so a null passed in is kept, and getCount
     * then reports zero rows.
     */
    private List<OutpatientHisBean> lists = new ArrayList<>();
    private Context context;


    public OutpatientHisAdapter(Context context,List<OutpatientHisBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists ==null ? 0 : lists.size();
    }


    public Object getItem(int position) {
        return lists ==null ? 0 : lists.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder bound once. A recycled row reuses the holder from
        // its tag, so every field below must be set on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ouitpatient_his_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OutpatientHisBean bean = lists.get(position);
        // A non-empty date needs at least two '-' parts. For example, "yyyy-mm-dd" gives "yyyy"
        // here and "mm-dd" on the next line.
        holder.timeYear.setText(TextUtils.isEmpty(bean.getDate()) ? "" : bean.getDate().split("-")[0]);
        holder.timeMonth.setText(TextUtils.isEmpty(bean.getDate()) ? "" : bean.getDate().split("-")[1] + "-" + bean.getDate().split("-")[2]);
        holder.nameTv.setText(bean.getDoctor_name());
        holder.des.setText(bean.getDiagnosesString());
        // Status 0 shows 进行中 (in progress) in orange. Any other value shows 已完成 (completed) in
        // blue.
        if (bean.getStatus() == 0){
            holder.stateTv.setText("进行中");
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.dark_orange_text));
        } else {
            holder.stateTv.setText("已完成");
            holder.stateTv.setTextColor(context.getResources().getColor(R.color.blue_text));
        }
        return convertView;
    }

    public void refreshData(List<OutpatientHisBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.time_year)
        TextView timeYear;
        @BindView(R.id.time_month)
        TextView timeMonth;
        @BindView(R.id.time_layout)
        RelativeLayout timeLayout;
        @BindView(R.id.agent_tv)
        TextView agentTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.des)
        TextView des;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
