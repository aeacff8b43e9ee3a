/*
 * getOffice takes no input. The View's list setter, named setRecords, receives OfficeBean items,
 * the same type that SelectOfficeContract uses.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelectSuggestOfficeContract {
    interface Presenter extends BasePresenter {

        void getOffice();
    }

    interface View extends BaseView<Presenter> {
        void setRecords(List<OfficeBean> data);

    }
}
