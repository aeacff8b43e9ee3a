/*
 * Pairs a presenter whose submit takes a String-keyed map of Object values with a view that
 * declares success; the interface fixes no keys.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface CertificatContract {
    interface Presenter extends BasePresenter {
        void submit(Map<String, Object> params);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
