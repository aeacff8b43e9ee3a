/*
 * Declares a presenter/view pair: the presenter submits an ExamBean list and takes exam data as an
 * untyped Object, and the view's onSuccess receives an Object.
 */
package com.brirovel.doctor.presenter.contract.exam;

import com.brirovel.doctor.entity.agentinfo.ExamBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ExamContract {
    interface Presenter extends BasePresenter{
        void submit(List<ExamBean> list);
        void setExamData(Object obj);
    }
    interface View extends BaseView<Presenter>{
        void onSuccess(Object obj);
    }
}
