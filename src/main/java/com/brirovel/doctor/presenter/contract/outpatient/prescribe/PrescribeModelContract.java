/*
 * Declares an unfiltered paged list and deletion by int id together with a list position; here
 * delSuccess takes an int, unlike the argument-free delSuccess of the other model lists.
 */
package com.brirovel.doctor.presenter.contract.outpatient.prescribe;

import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeModelBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface PrescribeModelContract {
    interface Presenter extends BasePresenter{
        void getData(int page, int pageSize);
        void del(int id,int position);
    }
    interface View extends BaseView<Presenter> {
        void setDatas(List<PrescribeModelBean> t, int type);
        void delSuccess(int i);
    }
}
