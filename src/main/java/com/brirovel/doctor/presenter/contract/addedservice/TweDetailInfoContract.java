/*
 * getData takes a string id, and the View receives a single TweEcgBean. The contract mirrors
 * OneDetailInfoContract.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.TweEcgBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface TweDetailInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(TweEcgBean data);
    }
}
