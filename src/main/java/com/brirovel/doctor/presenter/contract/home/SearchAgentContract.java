/*
 * Both presenter calls take the same medicoId string, while the view offers setData for a
 * PeopleDetailBean and an argument-free signSuccess callback.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface SearchAgentContract {
    interface View extends BaseView<Presenter>{
        void setData(PeopleDetailBean bean);
        void signSuccess();
    }
    interface Presenter extends BasePresenter{
        void search(String medicoId);
        void signAgent(String medicoId);
    }

}
