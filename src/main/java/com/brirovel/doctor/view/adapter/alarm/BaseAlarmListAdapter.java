/*
 * Shows a list of BaseListEntity groups. Each row has a name, an alarm-count badge and an optional
 * day label. getView recycles row views through a ViewHolder stored as the tag, and sets the
 * visibility of both optional widgets on every bind, so a recycled row carries no state over.
 * refreshData swaps the backing list and redraws.
 */
package com.brirovel.doctor.view.adapter.alarm;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class BaseAlarmListAdapter extends BaseAdapter {

    private Context context;
    private List<BaseListEntity> lists = new ArrayList<>();

    /**
     * The list is kept by reference, and a null list is accepted, since getCount treats it as
     * empty.
     */
    public BaseAlarmListAdapter(Context context, List<BaseListEntity> lists){
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.base_alarm_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BaseListEntity entity = lists.get(position);
        holder.nameTxt.setText(entity.getName());
        // A count of zero or less hides the badge entirely.
        if(entity.getCount() <= 0){
            ViewUtil.setGone(holder.alarmNumTxt);
        } else {
            ViewUtil.setVisible(holder.alarmNumTxt);
            // Counts 1 to 99 show the number; for example, 42 shows "42". Counts of 100 or more
            // show "..." so the badge stays short.
            if(entity.getCount() < 100){
                holder.alarmNumTxt.setText(""+entity.getCount());
            } else {
                holder.alarmNumTxt.setText("...");
            }
        }
        // A null or empty day hides the date label, because TextUtils.isEmpty treats both alike.
        if(TextUtils.isEmpty(entity.getDay())){
            ViewUtil.setGone(holder.dataTxt);
        } else {
            ViewUtil.setVisible(holder.dataTxt);
            holder.dataTxt.setText(entity.getDay());
        }
        return convertView;
    }

    /**
     * Replaces the list reference and redraws, which calls getView again for the visible rows.
     */
    public void refreshData(List<BaseListEntity> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    /**
     * Caches one row's three widgets. dataTxt is bound to the time_txt id, matching the binding
     * class.
     */
    static class ViewHolder {
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.alarm_num_txt)
        TextView alarmNumTxt;
        @BindView(R.id.time_txt)
        TextView dataTxt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
