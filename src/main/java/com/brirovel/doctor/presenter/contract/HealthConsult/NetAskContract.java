/*
 * subdata takes a drug name, a doctor id, a long timeFrom and timeTo, and images as
 * PictureSelector LocalMedia items. The View has only an argument-less onSuccess.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface NetAskContract {
    interface Presenter extends BasePresenter {
        void subdata(String drugName, String doctorId, long timeFrom, long timeTo, List<LocalMedia> images);
    }

    interface View extends BaseView<Presenter> {
        void onSuccess();

    }
}
