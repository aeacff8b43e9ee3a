/*
 * Pairs a presenter whose submit takes one content string with a view, typed to that presenter,
 * that declares success.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface MyDesContract {
    interface Presenter extends BasePresenter {
        void submit( String content);
    }

    interface View extends BaseView<Presenter> {
        void success();
    }
}
