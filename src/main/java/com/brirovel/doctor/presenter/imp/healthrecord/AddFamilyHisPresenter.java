/*
 * Sends a new family-history entry name to the server and returns the created item to the view.
 * submit puts the name in a one-key request map, wraps a createFamily call in a PostApi and
 * subscribes to the result. A 200 code turns the response data into a SelectItemBean for
 * view.success; any other code shows the server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.AddFamilyHisContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddFamilyHisPresenter implements AddFamilyHisContract.Presenter {

    private final AddFamilyHisContract.View view;

    /**
     * The view is stored before setPresenter so the view can call back into this presenter at
     * once; start runs last and has an empty body.
     */
    public AddFamilyHisPresenter(AddFamilyHisContract.View view) {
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
    public void submit(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        // The anonymous PostApi captures params and only names which HttpPostService call to make;
        // HttpCall supplies the service.
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createFamily(params);
            }
        };

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // Only reached on code 200; the raw data object is converted by
                            // Utils.parseObjectToEntry, so the view gets a SelectItemBean and
                            // never the HttpResult.
                            view.success(Utils.parseObjectToEntry(result.getData(), SelectItemBean.class));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });
    }
}
