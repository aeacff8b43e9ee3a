/*
 * Pairs a paged OutpatientBean list with a presenter that fetches a page by number, size and
 * keyword, and returns the total with each page through setDatas.
 */
package com.brirovel.doctor.presenter.contract.outpatient;

import com.brirovel.doctor.entity.outpatient.OutpatientBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OutpatientListContract {
    interface View extends BaseView<Presenter> {
        void setDatas(List<OutpatientBean> datas, int total);
    }
    interface Presenter extends BasePresenter {
        void getData(int pageNum, int pageSize, String keyword, boolean showDialog);
    }
}
