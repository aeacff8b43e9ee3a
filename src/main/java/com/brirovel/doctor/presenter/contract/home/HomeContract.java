package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.home.HomeCountBean;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.entity.home.TodoBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView<Presenter>{
        void setCount(HomeCountBean countBean);
        void setNotice(List<NoticeBean> list);
        void setTodos(List<TodoBean> todoBeans);
        void setModule(List<AppMenusBean> list);
        void setVersion(VersionBean versionBean);

    }
    interface Presenter extends BasePresenter{
        void getCount();
        /**
         * Only getNoitice is paged, by currentPage and pageSize; the other four presenter methods
         * take no arguments.
         */
        void getNoitice(int currentPage, int pageSize);
        void getTodo();
        void getModule();
        void checkVersion();
    }
}
