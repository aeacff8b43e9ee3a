/*
 * Sends a new disease name to the server and returns the created item to the view. submit builds a
 * map holding only the name, wraps a createDisease call in a PostApi and subscribes to the result.
 * Code 200 converts the response data to a SelectItemBean for view.success; other codes show the
 * server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.AddSickContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AddSickPresenter implements AddSickContract.Presenter {

    private final AddSickContract.View view;

    /**
     * The view is assigned before setPresenter so it can use this presenter immediately; start is
     * called last and does nothing.
     */
    public AddSickPresenter(AddSickContract.View view) {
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
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.createDisease(params);
            }
        };

        // The listener is built without a context, unlike the record-saving presenters, which pass
        // view.getContext().
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // Reached only on code 200, so view.success never receives an item
                            // from a rejected request.
                            view.success(Utils.parseObjectToEntry(result.getData(), SelectItemBean.class));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });
    }
}
