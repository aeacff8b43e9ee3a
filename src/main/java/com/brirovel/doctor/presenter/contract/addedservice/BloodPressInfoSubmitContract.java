/*
 * getData takes a string id, and subData takes a String-to-Object map. success is the View's
 * argument-less counterpart to the submission.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.addedservice.BloodPressDataUnfinishBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface BloodPressInfoSubmitContract {
    interface Presenter extends BasePresenter {
        void getData(String id);
        void subData(Map<String,Object> datas);
    }

    interface View extends BaseView<Presenter> {
        /**
         * Unlike BloodPressInfoContract, only good-entry series arrive here, paired with a
         * BloodPressDataUnfinishBean.
         */
        void setDatas(List<List<Entry>> goodEntries, BloodPressDataUnfinishBean info);
        void success();
    }
}
