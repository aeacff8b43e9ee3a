/*
 * subdata takes a planId string, a files string and a list of LocalMedia from the picture library;
 * the view gets a no-argument onSuccess.
 */
package com.brirovel.doctor.presenter.contract.follow;

import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface FollowContract {
    interface Presenter extends BasePresenter{
        void subdata(String planId, String files, List<LocalMedia> medias);
    }

    interface View extends BaseView<Presenter>{
        void onSuccess();
    }
}
