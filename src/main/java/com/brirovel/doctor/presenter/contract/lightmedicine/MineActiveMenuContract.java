/*
 * Uses three menu bean types: the view receives ActiveMenuSetBean and AllMenuSetBean lists through
 * its two update methods, and saveMenus sends a list of ActiveMenuSetBean back through the
 * presenter.
 */
package com.brirovel.doctor.presenter.contract.lightmedicine;

import com.brirovel.doctor.entity.lightmedicine.ActiveMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AllMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface MineActiveMenuContract {
    interface View extends BaseView<Presenter>{
        void updateActiveModules(List<ActiveMenuSetBean> activeMenuBeans);
        void updateIdleModules(List<AllMenuSetBean> activeMenuBeans);
        /**
         * onSaveOk carries AppMenusBean items, the element type HomeContract's setModule also
         * receives, not the ActiveMenuSetBean type that was saved.
         */
        void onSaveOk(List<AppMenusBean> list);
    }
    interface Presenter extends BasePresenter{
        void loadActiveMenu();
        void saveMenus(List<ActiveMenuSetBean> activeMenuBeans);
    }
}
