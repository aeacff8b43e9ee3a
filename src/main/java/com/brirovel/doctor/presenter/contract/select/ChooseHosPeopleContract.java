/*
 * Pairs a view taking a list of SelectHosBean through setData with a presenter whose getData takes
 * two string ids, hosId then officeId.
 */
package com.brirovel.doctor.presenter.contract.select;

import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChooseHosPeopleContract {
    interface View extends BaseView<Presenter> {
        void setData(List<SelectHosBean> datas);

    }

    interface Presenter extends BasePresenter {
        void getData(String hosId,String officeId);
    }
}
