/*
 * Declares a paged, keyword-filtered list with an isLoad flag and deletion by String id; the
 * view's setDatas receives TreatModelBean items plus an int type that getData does not take.
 */
package com.brirovel.doctor.presenter.contract.outpatient.treat;

import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface TreatModelContract {
    interface Presenter extends BasePresenter{
        void getData(int page, int pageSize,String keyword,boolean isLoad);
        void del(String id);
    }
    interface View extends BaseView<Presenter> {
        void setDatas(List<TreatModelBean> t, int type);
        void delSuccess();
    }
}
