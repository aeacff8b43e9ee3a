/*
 * Saves a new ask template or edits an existing one on the server. submit checks its three inputs
 * in order and stops with a toast at the first one that fails, then builds a map of content, name
 * and type and posts it to saveTemplate. edit posts a caller-built map to editTemplate unchanged.
 * Both requests are marked as needing a session and go through HttpCall.call with the view's
 * context cast to RxAppCompatActivity, so that context must be such an activity. Code 200 calls
 * success or editSuccess, and any other code toasts the server message.
 */
package com.brirovel.doctor.presenter.imp.outpatient.ask;

import android.text.TextUtils;

import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.ask.SaveAskModelContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SaveAskModelPresenter implements SaveAskModelContract.Presenter {
    private final SaveAskModelContract.View view;


    public SaveAskModelPresenter(SaveAskModelContract.View view) {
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
    public void edit(Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.editTemplate(par);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.editSuccess();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void submit(String type, String name, String content) {
        // A type that is empty or exactly "0" is refused with a generic error text before name and
        // content are looked at, so only a non-empty type other than "0" reaches the later checks.
        if (TextUtils.isEmpty(type) || "0".equals(type)) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.toastShortMessage("模板名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("模板内容不能为空");
            return;
        }
        // The map is built only after all three checks pass; the keys content, name and type are
        // exactly what saveTemplate receives.
        Map<String, Object> par = new HashMap<>();
        par.put("content", content);
        par.put("name", name);
        par.put("type", type);

        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.saveTemplate(par);
            }
        };
        api.setNeedSession(true);

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
