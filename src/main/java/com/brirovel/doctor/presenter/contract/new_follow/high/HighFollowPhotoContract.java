/*
 * Combines drop-down loading with sign submission: the options come back to the view as one list,
 * and a successful sign comes back as a message string.
 */
package com.brirovel.doctor.presenter.contract.new_follow.high;

import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface HighFollowPhotoContract {
    interface View extends BaseView<Presenter> {
        // 下拉选项
        void setSelect(List<DropDownItemBean> dataList);
        // 提交签名成功
        void signSuccess(String msg);
    }
    interface Presenter extends BasePresenter {
        // 下拉选项
        void getSelect();
        /**
         * Takes only an id and returns nothing; the outcome comes back through the view's
         * signSuccess.
         */
        void addSign(String id);
    }
}
