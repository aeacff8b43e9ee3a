/*
 * The presenter's getDetail takes pageNum, pageSize, a userName string and an isRef flag; the
 * view's setDatas receives a QuestionEntity list with an int total count.
 */
package com.brirovel.doctor.presenter.contract.health;

import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface ProblemListContract {
    interface Presenter extends BasePresenter{
        void getDetail(int pageNum, int pageSize, String userName, boolean isRef);
    }

    interface View extends BaseView<Presenter>{
        void setDatas(List<QuestionEntity> list, int total);
    }
}
