/*
 * Drives the screen that opens and closes an outpatient record: getData posts the user id to
 * newOutpatientId and hands the returned id to the view, and finishOutpatient sends the record id
 * and user id as a GET call and tells the view when it succeeds. Both requests go through the
 * HttpCall singleton without an activity context and report to a BaseHttpListener built from the
 * view's context and an empty string. A result code other than 200 shows the server's message as a
 * toast and does not call the view.
 */
package com.brirovel.doctor.presenter.imp.outpatient;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.AddOutpatientContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class AddOutpatientPresenter implements AddOutpatientContract.Presenter {
    private final AddOutpatientContract.View view;


    /**
     * The presenter registers itself with the view before start() runs, so the view already holds
     * it by the time any request is made.
     */
    public AddOutpatientPresenter(AddOutpatientContract.View view) {
        this.view = view;
        this.view.setPresenter(this);

        start();

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(String userId) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.newOutpatientId(userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    // The data field is taken through toString() with no parsing, so whatever the
                    // server puts there becomes the record id string given to setDatas.
                    String recordId = httpResult.getData().toString();

                    view.setDatas(recordId);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void finishOutpatient(String id, String userId) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.finishOutpatient(id, userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    view.finishSuccess();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
