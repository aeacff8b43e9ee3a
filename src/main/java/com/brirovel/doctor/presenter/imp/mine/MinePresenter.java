/*
 * Manages a code bound to the account, sent under the key ecg_code: it reads the current binding,
 * deletes it, or adds a new one. getBindInfo, delInfo and addInfo each build their own api, run it
 * through callWithoutContext and subscribe a listener. Each listener reacts only to code 200,
 * calling setBindInfo, delSuccess or addSuccess respectively, and shows the server message as a
 * toast for any other code. The three methods share no state in this class, and the result of one
 * is never passed to another.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.MineContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class MinePresenter implements MineContract.Presenter {


    private final MineContract.View view;

    public MinePresenter(MineContract.View view){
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
    public void getBindInfo() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService get) {
                return get.getBindEle();
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200){
                            // data must be non-null on a 200 reply, because toString is called on
                            // it directly.
                            String info = httpResult.getData().toString();
                            view.setBindInfo(info);
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void delInfo() {
        PostApi api =new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.delBindEle();
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200){
                            // delSuccess fires only on code 200; any other code only shows the
                            // toast.
                            view.delSuccess();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void addInfo(String code) {
        final Map<String ,Object> par = new HashMap<>();

        par.put("ecg_code",code);

        PostApi api =new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.addBindEle(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Code 200 calls addSuccess. Otherwise the server's msg is toasted and the
                        // view is not told.
                        if (httpResult.getCode() == 200){
                            view.addSuccess();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
