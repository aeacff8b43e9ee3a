/*
 * Pairs a paged list of DiabetesTwoVisitBean records with a presenter that fetches a page by
 * number, size and keyword and deletes a record by id, with no data returned on success.
 */
package com.brirovel.doctor.presenter.contract.new_follow.sugar;

import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SugarPeopleListContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<DiabetesTwoVisitBean> datas, int total);
        void success();
    }
    interface Presenter extends BasePresenter {
        void getData(int pageNum, int pageSize, String keyword, boolean showDialog);
        void delRecord(String id);
    }
}
