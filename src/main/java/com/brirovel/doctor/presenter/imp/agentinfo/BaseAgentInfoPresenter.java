/*
 * Drives the basic-info screen for one user: one GET loads the health record, and three POSTs
 * change the user's status. Each POST sends only a user_id parameter and reports success through
 * its own view callback. Every request goes through callWithoutContext, so nothing is tied to an
 * activity lifecycle. Non-200 responses all surface the server's message as a toast and change
 * nothing in the view.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.agentinfo.BaseAgentInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class BaseAgentInfoPresenter implements BaseAgentInfoContract.Presenter {
    private final BaseAgentInfoContract.View view;
    public BaseAgentInfoPresenter(BaseAgentInfoContract.View view){
        this.view=view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * Loads the health record by userId. The parsed HealthRecordBean goes to setInfo, even if
     * parsing returns null.
     */
    @Override
    public void getBaseInfo(final String userId) {
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getHealthInfoById(userId);
            }
        };
        // Unlike the report presenters, this call needs no activity cast. The view context is only
        // used for the listener.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            HealthRecordBean entityBean= Utils.parseObjectToEntry(httpResult.getData(), HealthRecordBean.class);
                            view.setInfo(entityBean);
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts user_id to the sign endpoint. vipSuccess runs only on code 200, and no data is read
     * from the response.
     */
    @Override
    public void setVip(String userId) {
        // The map is final so the anonymous PostApi can capture it. It holds the single key
        // user_id.
        final Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        PostApi postApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.submitSign(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            view.vipSuccess();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request shape as setVip, but sent to the create endpoint behind createGxy, with
     * gxySuccess as the success callback.
     */
    @Override
    public void setGxy(String userId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        PostApi postApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createGxy(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            view.gxySuccess();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Same request shape again, sent to createTnb. Only code 200 triggers tnbSuccess; anything
     * else shows the server message.
     */
    @Override
    public void setTnb(String userId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);

        PostApi postApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createTnb(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            view.tnbSuccess();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
