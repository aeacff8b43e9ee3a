package com.brirovel.doctor.entity.outpatient.checkout;

import java.util.List;

/**
 * The checkout (检验) items ordered for one visit.
 */
public class CheckoutInfoBean {

    private List<CheckOutModelBean.CheckListBean> checkList;

    public List<CheckOutModelBean.CheckListBean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<CheckOutModelBean.CheckListBean> checkList) {
        this.checkList = checkList;
    }
}
