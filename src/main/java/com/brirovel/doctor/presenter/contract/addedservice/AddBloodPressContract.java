/*
 * getData pages by page and rows and matches setEquipmentDatas, which takes an EquipmentBean list.
 * subData takes a map and has addSuccess as its argument-less counterpart.
 */
package com.brirovel.doctor.presenter.contract.addedservice;

import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface AddBloodPressContract {
    interface Presenter extends BasePresenter {
        void getData(int page, int rows);

        /**
         * The signature fixes neither keys nor value types, so caller and implementation have to
         * agree on them.
         */
        void subData(Map<String,Object> map);
    }

    interface View extends BaseView<Presenter> {
        void setEquipmentDatas(List<EquipmentBean> data);
        void addSuccess();
    }
}
