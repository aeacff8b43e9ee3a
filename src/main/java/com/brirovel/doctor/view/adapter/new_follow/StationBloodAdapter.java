/*
 * List adapter for blood pressure readings. Each HealthstationBloodData row shows
 * systolic/diastolic pressure, heart rate and its creation time. It uses the same row layout as
 * StationWeightAdapter, reuses a ButterKnife-bound holder through the view tag, and redraws when
 * refreshData swaps the list.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class StationBloodAdapter extends BaseAdapter {
    private Context context;
    private List<HealthstationBloodData> lists = new ArrayList<>();

    public StationBloodAdapter(Context context, List<HealthstationBloodData> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return null == lists ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null == lists ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder moldel;
        // The first use inflates the row and binds a holder into its tag; recycled rows read it
        // back.
        if (null==convertView){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_get_health_station_layout,null);
            moldel=new ViewHolder(convertView);
            convertView.setTag(moldel);
        }else {
            moldel= (ViewHolder) convertView.getTag();
        }

        HealthstationBloodData data = lists.get(position);
        // E.g. sbp 120 and dbp 80 give "血压：120/80".
        moldel.dataTv1.setText("血压："+data.getSbp()+"/"+data.getDbp());
        moldel.dataTv2.setText("心率："+data.getHeartPate());
        // The creation time is formatted to minute precision by TimeUtil.
        moldel.time.setText(TimeUtil.formatTime(data.getCreate_at(),"yyyy-MM-dd HH:mm"));
        return convertView;
    }

    /**
     * Stores the caller's list reference, then redraws.
     */
    public void refreshData(List<HealthstationBloodData> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }


     /**
      * Fields are filled by the generated _ViewBinding class when the constructor binds.
      */
     static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.select_tv)
        TextView selectTv;
        @BindView(R.id.data_tv1)
        TextView dataTv1;
        @BindView(R.id.data_tv2)
        TextView dataTv2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
