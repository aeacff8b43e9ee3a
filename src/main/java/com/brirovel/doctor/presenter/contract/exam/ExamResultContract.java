/*
 * Pairs an argument-free getData request on the presenter with a view setData callback that takes
 * an untyped Object.
 */
package com.brirovel.doctor.presenter.contract.exam;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

/**
 * <p>
 * Title:成绩
 * </p>
 */
public interface ExamResultContract {
    interface Presenter extends BasePresenter{
        void getData();
    }
    interface View extends BaseView<Presenter>{
        void setData(Object obj);
    }
}
