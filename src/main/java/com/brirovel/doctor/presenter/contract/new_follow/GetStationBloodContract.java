/*
 * Pairs a presenter whose getData takes page, pagrSize, an orgCode string and an isPull flag with
 * a view whose setDatas receives HealthstationBloodData items and an int total.
 */
package com.brirovel.doctor.presenter.contract.new_follow;

import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface GetStationBloodContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int pagrSize, String orgCode, boolean isPull);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(List<HealthstationBloodData> datas, int total);
    }
}
