/*
 * Pairs an authorization submit of a string-keyed map, and a time lookup by agent id with start
 * and end strings, with a view that gets a success callback or a TimesBean list.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;
import java.util.Map;

public interface PhoneSettingContract {
    interface View extends BaseView<Presenter>{
        void success();

        void setTimes(List<TimesBean> datas);
    }

    interface Presenter extends BasePresenter{
        void submitAuthor(Map<String, Object> data);

        void getTime(String agentId, String start, String end);
    }
}
