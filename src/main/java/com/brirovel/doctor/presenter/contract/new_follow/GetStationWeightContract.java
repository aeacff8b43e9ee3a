/*
 * Mirrors the blood contract for weight: the presenter's getData takes page, pagrSize, an orgCode
 * string and an isPull flag, and the view's setDatas receives HealthstationWeightData items and an
 * int total.
 */
package com.brirovel.doctor.presenter.contract.new_follow;

import com.brirovel.doctor.entity.new_follow.HealthstationWeightData;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface GetStationWeightContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pagrSize, String orgCode, boolean isPull);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<HealthstationWeightData> datas, int total);

    }
}
