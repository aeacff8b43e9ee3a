/*
 * Pairs a paged alarm query by search type, token, status, hide flag and refresh flag, plus a
 * batch ignore over a list of id strings, with a view that gets AlarmInfoEntity items with a total
 * and an ignore callback.
 */
package com.brirovel.doctor.presenter.contract.alarm;

import com.brirovel.doctor.entity.alarm.AlarmInfoEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface AlarmInfoContract {
    interface View extends BaseView<Presenter>{
        void onSuccess(List<AlarmInfoEntity> list, int total);

        void ignoreSuccess();
    }

    interface Presenter extends BasePresenter{
        void getData(String searchType, String token, int status, int hide, int pageIndex, boolean isRefresh);

        void ignoreAlarm(List<String> ids);
    }
}
