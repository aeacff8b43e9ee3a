/*
 * A third contract with the same signatures as PicListContract and SoundListContract, yet its
 * nested View and Presenter are distinct types, so an implementation of one is not assignable to
 * another.
 */
package com.brirovel.doctor.presenter.contract.lightmedicine;

import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface VideoListContract {
    interface View extends BaseView<Presenter>{
        void setData(List<OnlineAskBean> list,int totalCount);

    }
    interface Presenter extends BasePresenter{
        void getData(int currentPage,int pageSize,int chatTypeId,String searchName,String sort,boolean isLoadMore);
    }
}
