/*
 * Saves the environment part of a health record by posting a caller-built map to updateUserExt and
 * tells the view when the server accepts it. The map is passed as is, so its keys and values come
 * entirely from the view. The listener is built with the view's context; a 200 code calls
 * view.success and other codes show the server message.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordEnviormentContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class HealthRecordEnviormentPresenter implements HealthRecordEnviormentContract.Presenter {


    private final HealthRecordEnviormentContract.View view;

    /**
     * The view is stored before setPresenter; start runs last and is empty.
     */
    public HealthRecordEnviormentPresenter(HealthRecordEnviormentContract.View view) {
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
                // pars is sent as received; nothing is added or checked here.
                return httpService.updateUserExt(pars);
            }
        };

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult entry) {
                        // The response data is not read; view.success takes no arguments.
                        if (entry.getCode() == 200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(entry.getMsg());
                        }
                    }
                });
    }

}
