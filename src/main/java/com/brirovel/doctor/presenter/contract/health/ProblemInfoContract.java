/*
 * answerQuestion sends an answer string for an id, and getDetail pages by pageNum and pageSize;
 * the view gets anserSuccess and a setDatas taking a String list and an int total.
 */
package com.brirovel.doctor.presenter.contract.health;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ProblemInfoContract {
    interface Presenter extends BasePresenter{
        void answerQuestion(String id, String answer);
        void getDetail(String id, int pageNum, int pageSize);
    }

    interface View extends BaseView<Presenter>{
        void anserSuccess();
        void setDatas(List<String> list, int total);
    }
}
