/*
 * Pairs a presenter whose four requests are each keyed by an id string with a view that has three
 * setters, for a FamilyReportBean report, a TimeBean list and a ZYExamBean exam.
 */
package com.brirovel.doctor.presenter.contract.agentinfo;

import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AgentReportContract {
    interface View extends BaseView<Presenter>{
        void setDatas(FamilyReportBean report);

        void setTime(List<TimeBean> times);

        void setExamData(ZYExamBean report);
    }

    interface Presenter extends BasePresenter{
        void getData(String id);

        void getTimeLists(String id);

        /**
         * Unlike the other three requests, this one takes a second string, tempId, beside the id.
         */
        void getHisData(String id, String tempId);

        void getNewExamList(String id);
    }
}
