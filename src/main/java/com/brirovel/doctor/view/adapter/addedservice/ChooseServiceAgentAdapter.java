/*
 * Supplies TextRowAdapter rows for ServicePeopleBean items: the real name as the title and the
 * labelled ID card as the info line.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;

import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;

import java.util.List;

/**
 * Patients found by the search: name and ID card.
 */
public class ChooseServiceAgentAdapter extends TextRowAdapter<ServicePeopleBean> {

    public ChooseServiceAgentAdapter(Context context, List<ServicePeopleBean> lists) {
        super(context, lists);
    }

    @Override
    protected String title(ServicePeopleBean item) {
        return item.getReal_name();
    }

    @Override
    protected String info(ServicePeopleBean item) {
        // The label and the number are concatenated with no separator.
        return "身份证号：" + item.getIdcard();
    }
}
