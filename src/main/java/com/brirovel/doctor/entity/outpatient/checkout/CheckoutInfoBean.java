/*
 * Has the same shape as CheckInfoBean and TreatInfoBean, but its item list is named checkList and
 * holds CheckOutModelBean.CheckListBean items, next to the patient's user_id and the visit's
 * business_code.
 */
package com.brirovel.doctor.entity.outpatient.checkout;

import java.util.List;

/**
 * The checkout (检验) items ordered for one visit.
 */
public class CheckoutInfoBean {

    /**
     * This field is null until setCheckList is called, so check it before iterating.
     */
    private List<CheckOutModelBean.CheckListBean> checkList;

    public List<CheckOutModelBean.CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckOutModelBean.CheckListBean> checkList) {
        this.checkList = checkList;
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
