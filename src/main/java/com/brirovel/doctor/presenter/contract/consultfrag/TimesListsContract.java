/*
 * Pairs deleting a time by id, and a time lookup by agent id, start, end and cycle, with a view
 * that gets TimesBean lists and a delete callback.
 */
package com.brirovel.doctor.presenter.contract.consultfrag;

import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface TimesListsContract {
        interface View extends BaseView<Presenter>{
                /**
                 * Takes the same int position given to del, so an implementation can remove that
                 * entry from the list it shows.
                 */
                void delSuccess(int position);

                void setTimes(List<TimesBean> datas);
        }

        interface Presenter extends BasePresenter{
                void del(String timeId, int position);

                void getTime(String agentId, String start, String end, int cycle);
        }
}
