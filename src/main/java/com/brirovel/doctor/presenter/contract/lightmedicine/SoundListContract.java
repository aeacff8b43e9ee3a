/*
 * Declares exactly the signatures of PicListContract: a six-argument getData with paging,
 * chatTypeId, searchName, sort and isLoadMore, and a setData taking OnlineAskBean items plus an
 * int totalCount.
 */
package com.brirovel.doctor.presenter.contract.lightmedicine;

import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface SoundListContract {
    interface View extends BaseView<Presenter>{
        void setData(List<OnlineAskBean> list,int totalCount);

    }
    interface Presenter extends BasePresenter{
        void getData(int currentPage,int pageSize,int chatTypeId,String searchName,String sort,boolean isLoadMore);
    }

}
