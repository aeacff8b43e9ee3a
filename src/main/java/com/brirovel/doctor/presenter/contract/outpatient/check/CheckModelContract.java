/*
 * Declares a paged, keyword-filtered list with an isLoad flag and deletion by String id; the
 * view's setDatas takes an int type that getData does not receive.
 */
package com.brirovel.doctor.presenter.contract.outpatient.check;

import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface CheckModelContract {
    interface Presenter extends BasePresenter{
        void getData(int page,int pageSize,String keyword,boolean isLoad);
        void del(String id);
    }
    interface View extends BaseView<Presenter>{
        void setDatas(List<CheckModelBean> t,int type);
        void delSuccess();
    }
}
