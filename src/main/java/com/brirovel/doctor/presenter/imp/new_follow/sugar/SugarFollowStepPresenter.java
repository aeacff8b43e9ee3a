/*
 * Saves a follow-up record as new or as an update, and loads a user's latest earlier record to
 * fill the form. Each method wraps one service call in a PostApi or GetApi and runs it through
 * HttpCall without a lifecycle context. It reacts only in onNext: code 200 calls the matching view
 * callback. Other codes show the server message as a toast, except in getLastData, which stays
 * silent. The caller chooses between submit and update, and the presenter keeps no record of which
 * one was used.
 */
package com.brirovel.doctor.presenter.imp.new_follow.sugar;

import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarFollowStepContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class SugarFollowStepPresenter implements SugarFollowStepContract.Presenter{
    private final SugarFollowStepContract.View view;

    /**
     * The view gets this presenter through setPresenter before the empty start() runs.
     */
    public SugarFollowStepPresenter(SugarFollowStepContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void submit(final Map<String,Object> params) {
        PostApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService retrofit) {
                return retrofit.saveSugarFollow(params);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            // Success carries no data back to the view; only the fact that the
                            // save returned code 200.
                            view.submitSuccess();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void update(final Map<String,Object> params) {
        PostApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService retrofit) {
                return retrofit.updateSugarFollow(params);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            view.updateSuccess();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getLastData(final String userId) {
        GetApi api = new GetApi() {

            @Override
            public Observable getObservable(HttpGetService retrofit) {
                return retrofit.getTnbLastData(userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any other code is ignored, with no toast and no view call, so the form
                        // keeps whatever it already shows.
                        if(httpResult.getCode() == 200){
                            DiabetesTwoVisitBean bean=Utils.parseObjectToEntry(httpResult.getData(),DiabetesTwoVisitBean.class);
                            view.setData(bean);
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
