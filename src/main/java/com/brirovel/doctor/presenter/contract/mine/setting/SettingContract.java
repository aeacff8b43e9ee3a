/*
 * Pairs a presenter whose checkVersion and logout take no arguments with a view whose setVersion
 * receives a VersionBean and whose logoutSuccess takes nothing.
 */
package com.brirovel.doctor.presenter.contract.mine.setting;

import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.presenter.BasePresenter;
import com.brirovel.doctor.presenter.BaseView;

public interface SettingContract {
    interface Presenter extends BasePresenter {
        void checkVersion();

        void logout();
    }

    interface View extends BaseView<Presenter> {
        void setVersion(VersionBean version);

        void logoutSuccess();
    }
}
