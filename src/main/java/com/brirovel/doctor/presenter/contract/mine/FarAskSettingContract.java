/*
 * Pairs a presenter whose submit takes a String-keyed map of Object values, with no fixed keys,
 * with a view that declares success.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.Map;

public interface FarAskSettingContract {
    interface Presenter extends BasePresenter {
        void submit( Map<String, Object> params);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
