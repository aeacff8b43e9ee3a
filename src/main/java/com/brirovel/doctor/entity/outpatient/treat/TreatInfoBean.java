/*
 * Links a visit's treatment items to the patient's user_id and the visit's business_code. It
 * reuses TreatModelBean.ListBean, so items from a template can go straight into a visit.
 */
package com.brirovel.doctor.entity.outpatient.treat;

import java.util.List;

/**
 * The treatment items ordered for one visit.
 */
public class TreatInfoBean {

    /**
     * This field is null until setList is called, and setList stores the caller's own list, so
     * later edits to that list show here.
     */
    private List<TreatModelBean.ListBean> list;

    public List<TreatModelBean.ListBean> getList() {
        return list;
    }

    public void setList(List<TreatModelBean.ListBean> list) {
        this.list = list;
    }

    private String user_id;
    private String business_code;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBusiness_code() {
        return business_code;
    }

    public void setBusiness_code(String business_code) {
        this.business_code = business_code;
    }
}
