/*
 * The Presenter starts from a string id and the View takes back one DoctorInfoBean. It also takes
 * DocWorBean and CommentBean lists, with comments paged by int page and size.
 */
package com.brirovel.doctor.presenter.contract.HealthConsult;

import com.brirovel.doctor.entity.healthconsult.CommentBean;
import com.brirovel.doctor.entity.healthconsult.DocWorBean;
import com.brirovel.doctor.entity.healthconsult.DoctorInfoBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface DocInfoContract {
    interface Presenter extends BasePresenter {

        void getDocInfo(String id);
        /**
         * Takes a whole DoctorInfoBean rather than an id, so a caller needs such a bean first, for
         * example the one setDocInfo receives.
         */
        void getWorkType(DoctorInfoBean data);

        void getComments(int page, int size, String id);
    }

    interface View extends BaseView<Presenter> {

        void setDocInfo(DoctorInfoBean data);

        void setWorkType(List<DocWorBean> data);

        void setComments(List<CommentBean> datas);

    }
}
