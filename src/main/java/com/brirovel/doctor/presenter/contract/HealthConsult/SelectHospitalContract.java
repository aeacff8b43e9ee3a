/*
 * The Presenter pages with page and size and filters by the key, provinceId and cityId strings.
 * The View receives one HospitalListBean, not a list.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface SelectHospitalContract {
    interface Presenter extends BasePresenter {

        void getData(int page, int size, String key, String provinceId, String cityId);
    }

    interface View extends BaseView<Presenter> {
        void setData(HospitalListBean data);

    }
}
