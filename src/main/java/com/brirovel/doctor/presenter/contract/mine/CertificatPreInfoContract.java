/*
 * Pairs a presenter whose getData takes an id string with a view whose setData receives a single
 * ValBean rather than a list.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface CertificatPreInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setData(ValBean data);
    }
}
