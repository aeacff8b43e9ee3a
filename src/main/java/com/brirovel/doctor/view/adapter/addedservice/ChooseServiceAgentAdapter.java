package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;

import java.util.List;

/**
 * Patients found by the search: each row shows the patient's name.
 */
public class ChooseServiceAgentAdapter extends BaseAdapter {
    private List<ServicePeopleBean> lists;
    private Context context;

    public ChooseServiceAgentAdapter(Context context, List<ServicePeopleBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.select_bean_item, null);
        }
        ServicePeopleBean bean = lists.get(i);
        ((TextView) view.findViewById(R.id.name)).setText(bean.getReal_name());
        return view;
    }

    public void refreshData(List<ServicePeopleBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }
}
