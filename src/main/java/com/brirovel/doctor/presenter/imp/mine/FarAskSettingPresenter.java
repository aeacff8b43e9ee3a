/*
 * Saves a settings map supplied by the caller through a POST to saveAuthority and calls
 * view.success() on code 200. The api is held as a BaseApi and has needSession set to true.
 * HttpCall.call then runs it with the view's context cast to RxAppCompatActivity. A failure code
 * shows the server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.FarAskSettingContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class FarAskSettingPresenter implements FarAskSettingContract.Presenter {

    private final FarAskSettingContract.View view;

    public FarAskSettingPresenter(FarAskSettingContract.View view){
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
    public void submit(Map<String, Object> par) {
        BaseApi api  = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.saveAuthority(par);
            }
        };
        // Among the presenters shown, only this request sets needSession to true. The flag is set
        // before HttpCall receives the api on the next line.
        api.setNeedSession(true);
        // The context must be an RxAppCompatActivity, or the cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any code other than 200 only shows the server's msg; success() is not
                        // called.
                        if (httpResult.getCode()==200){
                            view.success();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
