/*
 * Pairs a count fetch and a paged question list, both taking a hide flag, with a view that
 * receives a ConsultCountBean, or QuestionEntity items with an int total.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.entity.home.ConsultCountBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ConsultFragContract {
    interface View extends BaseView<Presenter>{
        void setDatas(ConsultCountBean data);
        void setQuestions(List<QuestionEntity> datas, int total);
    }

    interface Presenter extends BasePresenter{
        void getData(boolean hide);
        void getQuestions(int pageIndex, int state, boolean hide);
    }
}
