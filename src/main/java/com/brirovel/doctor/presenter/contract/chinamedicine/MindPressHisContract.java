/*
 * Pairs a page query by start, size and agent id, plus an exam request with no arguments, with a
 * view that takes MindExamBean lists with a total and has a setter for a single MindExamBean.
 */
package com.brirovel.doctor.presenter.contract.chinamedicine;

import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MindPressHisContract {
    interface View extends BaseView<Presenter>{
        void setData(List<MindExamBean> datas, int total);
        void setExamData(MindExamBean data);
    }

    interface Presenter extends BasePresenter{
        void getData(int pageStart, int pageSize, String agentId);
        void getExamInfo();
    }
}
