/*
 * A paged list of OnlineAskBean entries: getData takes page, size, an int chatTypeId, a
 * searchName, a sort string and an isLoadMore flag, and setData receives the items with a
 * totalCount.
 */
package com.brirovel.doctor.presenter.contract.lightmedicine;

import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface PicListContract {
    interface View extends BaseView<Presenter>{
        void setData(List<OnlineAskBean> list,int totalCount);

    }
    interface Presenter extends BasePresenter{
        void getData(int currentPage,int pageSize,int chatTypeId,String searchName,String sort,boolean isLoadMore);
    }
}
