/*
 * Pairs a presenter whose getData takes no arguments with a view whose setData also takes none, so
 * no data crosses this interface.
 */
package com.brirovel.doctor.presenter.contract.mine;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface QRcodeInfoContract {
    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        void setData();
    }
}
