/*
 * Updates one profile field, strong_something, with the text the user entered, and tells the view
 * on success. submit puts the text into a one-entry map and posts it to updateDocInfo.
 * MineInfoPresenter.updataInfo uses the same endpoint with a map built by its caller. The listener
 * calls view.success() on code 200, or otherwise toasts the server message.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.GoodAtContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GoodAtPresenter implements GoodAtContract.Presenter {

    private final GoodAtContract.View view;

    public GoodAtPresenter(GoodAtContract.View view){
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
    public void submit(String gooaAt) {
        // Only strong_something is sent; for example, submit("x") posts {strong_something=x}. No
        // other profile field goes into this request.
        final Map<String ,Object> par = new HashMap<>();
        par.put("strong_something",gooaAt);


        PostApi api  = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.updateDocInfo(par);
            }
        };

        // Needs view.getContext() to be an RxAppCompatActivity, or the cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // A non-200 code shows the server's msg and skips view.success().
                        if (httpResult.getCode()==200){
                            view.success();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
