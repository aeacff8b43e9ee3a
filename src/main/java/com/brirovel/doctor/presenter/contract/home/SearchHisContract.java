/*
 * Feeds two separate string lists to the view through setData and setHotData. Of the four
 * presenter calls only addData takes an argument, so delData cannot name which entries it affects.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SearchHisContract {
    interface View extends BaseView<Presenter>{
        void setData(List<String> list);
        void setHotData(List<String> list);
        void onSuccess();
    }
    interface Presenter extends BasePresenter{
        void getData();
        void getHotHis();
        void addData(String msg);
        void delData();
    }
}
