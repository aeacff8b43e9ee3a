/*
 * Pairs a paged OldPeopleBean list with a presenter that also requests a download by department
 * and resident code, answering the view with a URL string.
 */
package com.brirovel.doctor.presenter.contract.oldcheck;

import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface OldPrintListContract {
    interface View extends BaseView<Presenter> {
        void setData(List<OldPeopleBean> data, int total);
        void setDownloadUrl(String url);
    }
    interface Presenter extends BasePresenter {
        void getData(int pageNum, int pageSize, int type, String keyword, boolean showDialog);
        /**
         * Both codes are plain strings, and the result comes back only as the URL passed to
         * setDownloadUrl.
         */
        void downLoad(String departmentCode, String residentCode);
    }
}
