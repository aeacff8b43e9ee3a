/*
 * Supplies TextRowAdapter rows for AddedServiceBean items; both lines are read from the nested
 * user object.
 */
package com.brirovel.doctor.view.adapter.addedservice;

import android.content.Context;

import com.brirovel.doctor.entity.addedservice.AddedServiceBean;

import java.util.List;

/**
 * Patients in an ECG service: name and ID card.
 */
public class ServiceAdapter extends TextRowAdapter<AddedServiceBean> {

    public ServiceAdapter(Context context, List<AddedServiceBean> lists) {
        super(context, lists);
    }

    @Override
    protected String title(AddedServiceBean item) {
        return item.getUser().getReal_name();
    }

    @Override
    protected String info(AddedServiceBean item) {
        // The ID card label is followed directly by the number, with no separator.
        return "身份证号：" + item.getUser().getIdcard();
    }
}
