/*
 * Pairs a view with a presenter whose argument-free getSelect returns nothing; the drop-down
 * options come back through setSelect as three separate lists, so callers must keep their order.
 */
package com.brirovel.doctor.presenter.contract.new_follow.high;

import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface HighFollowMedicineContract {
    interface View extends BaseView<Presenter> {
        // 下拉选项
        void setSelect(List<DropDownItemBean> dataList, List<DropDownItemBean> dataList2, List<DropDownItemBean> dataList3);
    }
    interface Presenter extends BasePresenter {
        // 下拉选项
        void getSelect();
    }
}
