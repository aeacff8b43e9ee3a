package com.brirovel.doctor.entity.outpatient.check;

import java.util.List;

/**
 * The check items ordered for one visit: the items, the patient's user id and the visit's
 * business code.
 */
public class CheckInfoBean {

    private List<CheckModelBean.ListBean> list;
    private String user_id;
    private String business_code;

    public List<CheckModelBean.ListBean> getList() {
        return list;
    }

    public void setList(List<CheckModelBean.ListBean> list) {
        this.list = list;
    }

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
