/*
 * Saves the medical-history part of a health record by posting the caller's map to updateUserExt
 * and signals the view when it is accepted. The view builds the whole map; this class only wraps
 * the call in a PostApi and subscribes with a context-aware listener. Code 200 calls view.success,
 * other codes toast the server message.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordHisContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class HealthRecordHisPresenter implements HealthRecordHisContract.Presenter {
    private final HealthRecordHisContract.View view;

    /**
     * The view is stored, then registered with, then start runs; start is empty.
     */
    public HealthRecordHisPresenter(HealthRecordHisContract.View view) {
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
    public void submit(Map<String, Object> pars) {

        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                // pars is passed through without any keys added here.
                return httpService.updateUserExt(pars);
            }
        };

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult entry) {
                        // Response data is not parsed; view.success gets no arguments.
                        if (entry.getCode() == 200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(entry.getMsg());
                        }
                    }
                });
    }
}
