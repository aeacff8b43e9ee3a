/*
 * Pairs paged equipment lookup by device type and code, binding by code, and unbinding with a view
 * that gets EquipmentBean items with an int total and a callback for each action.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface BindEquipmentContract {
        interface View extends BaseView<Presenter>{
                void setDatas(List<EquipmentBean> datas, int total);

                void bindSuccess();

                /**
                 * Receives an EquipmentBean, the same type unBind takes, so an implementation can
                 * hand back the item passed to unBind.
                 */
                void unBindSuccess(EquipmentBean data);
        }

        interface Presenter extends BasePresenter{
                void bindEqu(String equCode);

                void unBind(EquipmentBean data);

                void getData(int deviceType, int pageIndex, String equCode);
        }
}
