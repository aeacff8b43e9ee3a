package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;

import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;

import java.util.List;

/**
 * A patient's ECG tasks: the task code and whether the check is finished (status 0: checking).
 */
public class ServicePeopleDetailAdapter extends TextRowAdapter<ServicePeopleDetailBean> {

    public ServicePeopleDetailAdapter(Context context, List<ServicePeopleDetailBean> lists) {
        super(context, lists);
    }

    @Override
    protected String title(ServicePeopleDetailBean item) {
        return item.getBusiness_code();
    }

    @Override
    protected String info(ServicePeopleDetailBean item) {
        return item.getStatus() == 0 ? "检测中" : "已完成";
    }
}
