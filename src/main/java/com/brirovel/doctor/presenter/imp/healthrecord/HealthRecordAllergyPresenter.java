/*
 * Creates a new allergy or hereditary-disease item by name and returns it to the view, choosing
 * the server endpoint from the type label the view passes. submit puts the name in a request map,
 * picks createAllergy or createHereditary, then subscribes. Code 200 converts the data into a
 * SelectItemBean for view.success; other codes show the server message.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordAllergyContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class HealthRecordAllergyPresenter implements HealthRecordAllergyContract.Presenter {

    private final HealthRecordAllergyContract.View view;

    /**
     * Stores the view, registers with it, then runs the empty start.
     */
    public HealthRecordAllergyPresenter(HealthRecordAllergyContract.View view) {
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
    public void submit(String name, String type) {

        Map<String, Object> params = new HashMap<>();
        params.put("name", name);

        PostApi postApi = null;
        // The comparison is exact: "选择药品" selects createAllergy and "遗传病" selects
        // createHereditary. With the constant on the left, a null type fails both tests without an
        // exception.
        if ("选择药品".equals(type)) {
            postApi = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.createAllergy(params);
                }
            };
        } else if ("遗传病".equals(type)) {
            postApi = new PostApi() {
                @Override
                public Observable getObservable(HttpPostService httpService) {
                    return httpService.createHereditary(params);
                }
            };
        }

        // Any other type, including null, leaves postApi unset, so submit returns without a
        // request and without calling the view.
        if (postApi == null) {
            return;
        }

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.success(Utils.parseObjectToEntry(result.getData(), SelectItemBean.class));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });
    }
}
