/*
 * Lists the medicines of a follow-up record, one row per medicine with its name and dosage text.
 * getDatas returns the live list, so changes made through it show after the next
 * notifyDataSetChanged.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.MedicationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访的用药列表：每行一种药（药名、用法用量）
 */
public class AddFollowMedicinePresAdapter extends BaseAdapter {
    private Context context;
    /**
     * The empty-list initializer is overwritten by the constructor, which may store null; only
     * refreshData turns null into an empty list.
     */
    private List<MedicationBean> lists = new ArrayList<>();

    public AddFollowMedicinePresAdapter(Context context, List<MedicationBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return null == lists ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow_medicine_layout, null);
        }
        MedicationBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name_tv)).setText(bean.getMedical_name());
        ((TextView) convertView.findViewById(R.id.method_tv)).setText(bean.getMedical_dosage());
        return convertView;
    }

    /**
     * The list the screens add new rows to (getDatas().add), so a draft without medicines gives
     * an empty list here.
     */
    public void refreshData(List<MedicationBean> lists) {
        this.lists = lists == null ? new ArrayList<MedicationBean>() : lists;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy; it is null if the constructor was given null and
     * refreshData has not run.
     */
    public List<MedicationBean> getDatas() {
        return lists;
    }
}
