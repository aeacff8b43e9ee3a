/*
 * Validates a password change locally, then posts it to the server. saveData stops with a toast at
 * the first failed check (empty old password, empty new password, new and confirm not equal), so a
 * request is sent only when all three pass. The request carries only the old and new passwords;
 * the confirmation is used just for the local comparison. A 200 reply calls view.success(), and
 * any other code shows the server's message.
 */
package com.brirovel.doctor.presenter.imp.mine.setting;

import android.text.TextUtils;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.setting.ChangPwdContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class ChangePwdPresenter implements ChangPwdContract.Presenter {
    private final ChangPwdContract.View view;

    public ChangePwdPresenter(ChangPwdContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void saveData(String oldPwd, String newPwd,String confirmPwd) {
        // TextUtils.isEmpty treats null and "" alike, so both stop here.
        if(TextUtils.isEmpty(oldPwd)){
            ToastUtil.toastShortMessage("原密码不能为空");
            return;
        }
        if(TextUtils.isEmpty(newPwd)){
            ToastUtil.toastShortMessage("新密码不能为空");
            return;
        }
        // newPwd is known non-empty at this point, so calling equals on it cannot throw; a null
        // confirmPwd simply fails the match.
        if(!newPwd.equals(confirmPwd)){
            ToastUtil.toastShortMessage("新密码与确认密码不一致");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // confirmPwd is deliberately left out of the request body.
        params.put("new_password", newPwd);
        params.put("old_password", oldPwd);
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService postService) {
                return postService.updatePassword(params);
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity, or a
        // ClassCastException is thrown before any request.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (200 == httpResult.getCode()) {
                            view.success();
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
