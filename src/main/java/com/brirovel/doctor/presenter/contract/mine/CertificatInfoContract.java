/*
 * Pairs a presenter whose cancel takes an id string with a view, typed to that presenter, that
 * declares success.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface CertificatInfoContract {
    interface Presenter extends BasePresenter {
        void cancel(String id);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
