/*
 * Presenter for a picture consultation settings screen. submit sends the view's settings map to
 * saveAuthority as a session POST. It calls view.success() on code 200 and otherwise shows the
 * server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.consultfrag.PicSettingContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class PicSettingPresenter implements PicSettingContract.Presenter {
    private final PicSettingContract.View view;

    public PicSettingPresenter(PicSettingContract.View view) {
        this.view = view;
        view.setPresenter(this);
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
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveAuthority(par);
            }
        };
        api.setNeedSession(true);

        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            view.success();

                        }else{
                            ToastUtil.toastShortMessage(o.getMsg());
                        }
                    }
                });

    }
}
