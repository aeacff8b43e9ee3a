/*
 * Pairs a page query by start, size and agent id, plus a single exam lookup by exam id, with a
 * view that receives a ZYExamBean list with a total, or one ZYExamBean.
 */
package com.brirovel.doctor.presenter.contract.chinamedicine;

import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ChinaMedicineHisContract {
    interface View extends BaseView<Presenter>{
        void setData(List<ZYExamBean> datas, int total);
        void setExamData(ZYExamBean data);

    }

    interface Presenter extends BasePresenter{
        void getData(int pageStart, int pageSize, String agentId);
        void getZYExamInfo(String examId);
    }
}
