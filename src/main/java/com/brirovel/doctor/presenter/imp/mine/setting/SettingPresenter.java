/*
 * Backs the settings screen with two GET calls, logout and version check. Each builds a GetApi and
 * runs it through HttpCall tied to the view's activity. Only a 200 reply reaches the view; unlike
 * the other presenters, a non-200 reply here is dropped with no toast.
 */
package com.brirovel.doctor.presenter.imp.mine.setting;

import com.brirovel.doctor.entity.VersionBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.mine.setting.SettingContract;
import com.brirovel.doctor.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SettingPresenter implements SettingContract.Presenter {
    private final SettingContract.View view;

    public SettingPresenter(SettingContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void logout() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.loginout();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any other code calls nothing, so logoutSuccess is the only signal the
                        // view gets.
                        if (200 == httpResult.getCode()) {
                            view.logoutSuccess();
                        }
                    }

                });

    }

    @Override
    public void checkVersion() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.checkVersion();
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            // The generic data payload is converted to VersionBean, and the view
                            // receives whatever that parse returns.
                            VersionBean entity = Utils.parseObjectToEntry(httpResult.getData(), VersionBean.class);
                            view.setVersion(entity);
                        }
                    }

                });

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
