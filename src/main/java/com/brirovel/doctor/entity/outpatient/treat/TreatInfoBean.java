package com.brirovel.doctor.entity.outpatient.treat;

import java.util.List;

/**
 * The treatment items ordered for one visit.
 */
public class TreatInfoBean {

    private List<TreatModelBean.ListBean> list;

    public List<TreatModelBean.ListBean> getList() {
        return list;
    }

    public void setList(List<TreatModelBean.ListBean> list) {
        this.list = list;
    }
}
