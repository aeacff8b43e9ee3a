/*
 * Drives the change-phone screen: sendCode asks the server to send a verification code to a
 * number, and saveData posts the old number, the code and the new number together. Both requests
 * run through HttpCall bound to the view's context, which is cast to RxAppCompatActivity, so the
 * view must be backed by such an activity. A reply with code 200 triggers a view callback, and any
 * other code shows the server's message as a toast. The cached user token info takes the new
 * number only after a successful save.
 */
package com.brirovel.doctor.presenter.imp.mine.setting;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.setting.ChangPhoneContract;
import com.brirovel.doctor.view.data.UserData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ChangePhonePresenter implements ChangPhoneContract.Presenter {
    private final ChangPhoneContract.View view;

    /**
     * Registers itself with the view before the constructor returns, so the view holds its
     * presenter as soon as it is built; start() has an empty body.
     */
    public ChangePhonePresenter(ChangPhoneContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void saveData(String oldPhone, String verificationCode, String newPhone) {
        Map<String, Object> params = new HashMap<>();
        // Nothing is checked before sending, so an empty or null argument goes into the map
        // unchanged.
        params.put("mobileNew", newPhone);
        params.put("mobileOld", oldPhone);
        params.put("verification_code", verificationCode);
        // getObservable receives the post service and builds the changePhone request from the
        // captured map.
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService postService) {
                return postService.changePhone(params);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            view.success();
                            // This runs only on code 200 and after the view is told, so a failed
                            // change leaves the cached number untouched.
                            UserData.getInstance().getTokenInfo().setMobile(newPhone);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }

                });

    }

    @Override
    public void sendCode(String phone) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.sendCode(phone);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            // Only the view learns of success here; no local state changes.
                            view.sendSuccess();
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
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
