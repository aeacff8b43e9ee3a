/*
 * Declares five presenter loads and five view setters, sharing with HomeContract only checkVersion
 * and setVersion, which use the same VersionBean type.
 */
package com.brirovel.doctor.presenter.contract.home;

import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

import java.util.List;

public interface HomeContractOld {

    interface View extends BaseView<Presenter>{
        void setBanner(List<String> list);
        /**
         * Alarm information reaches the view in two forms: an int count through setAlarmCount and
         * a message string through setAlarmData.
         */
        void setAlarmCount(int count);

        void setVersion(VersionBean versionBean);

        void setHealthPreachs(PreachBean bean);

        void setAlarmData(String msg);

    }
    interface Presenter extends BasePresenter{
        void getAlarmCount();
        void getBanner();
        /**
         * The only paged call in this contract, and setHealthPreachs receives a single PreachBean
         * rather than a list.
         */
        void getHealthData(int currentPage,int pageSize);
        void checkVersion();
        void getAlarmData();
    }

}
