/*
 * Pairs a submit of an int time and a price string with a view that has a no-argument success
 * callback.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface PrescriptionSettingContract {
        interface View extends BaseView<Presenter>{
                void success();
        }

        interface Presenter extends BasePresenter{
                void submit(int time, String price);
        }
}
