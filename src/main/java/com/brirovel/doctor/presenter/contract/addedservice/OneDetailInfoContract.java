/*
 * getData takes a string id, and the View receives a single OneEcgBean rather than a list. The
 * contract mirrors TweDetailInfoContract with a different bean.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.OneEcgBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface OneDetailInfoContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
    }

    interface View extends BaseView<Presenter> {
        void setDatas(OneEcgBean data);
    }
}
