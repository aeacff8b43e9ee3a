/*
 * Pairs a presenter whose getData takes a string token, a state, a page index and a refresh flag
 * with a view whose setData takes BaseListEntity items and an int token.
 */
package com.brirovel.doctor.presenter.contract.agent;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface BaseAgentListContract {
        interface View extends BaseView<Presenter>{
                void setData(List<BaseListEntity> datas, int token);
        }

        interface Presenter extends BasePresenter{
                void getData(String token, int state, int pageIndex, boolean isRefresh);
        }
}
