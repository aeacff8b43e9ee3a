/*
 * Pairs a page query by start offset, page size and agent id with a view that receives
 * SelfCareExamBean items and an int total.
 */
package com.brirovel.doctor.presenter.contract.chinamedicine;

import com.brirovel.doctor.entity.agentinfo.SelfCareExamBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SelfCareListContract {
        interface View extends BaseView<Presenter>{
                void setData(List<SelfCareExamBean> datas, int total);
        }

        interface Presenter extends BasePresenter{
                void getData(int pageStart, int pageSize, String agentId);
        }
}
