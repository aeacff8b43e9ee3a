/*
 * Pairs a paged query by int token and status, with a refresh flag, with a view that receives
 * BaseListEntity items and an int total.
 */
package com.brirovel.doctor.presenter.contract.alarm;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface BaseAlarmListContract {
        interface View extends BaseView<Presenter>{
                void setData(List<BaseListEntity> list, int total);
        }

        interface Presenter extends BasePresenter{
                void getData(int token, int status, int pageIndex, boolean isRefresh);
        }
}
