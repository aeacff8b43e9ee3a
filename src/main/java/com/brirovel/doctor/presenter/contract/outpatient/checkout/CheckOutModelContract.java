/*
 * Declares a paged, keyword-filtered list with deletion by String id; the view's setDatas takes an
 * int type that getData does not receive, and delSuccess carries no argument.
 */
package com.brirovel.doctor.presenter.contract.outpatient.checkout;

import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface CheckOutModelContract {
    interface Presenter extends BasePresenter{
        void getData(int page, int pageSize, String keyword, boolean isLoad);
        void del(String id);
    }
    interface View extends BaseView<Presenter> {
        void setDatas(List<CheckOutModelBean> t, int type);
        void delSuccess();
    }
}
