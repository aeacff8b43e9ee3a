/*
 * Cancels a certification record by id on the server and tells the view through success() when the
 * answer is code 200. cancel wraps the id in a GET api for cancelAuth and runs it via
 * callWithoutContext. It subscribes a listener whose onNext branches on the result code.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.mine.CertificatInfoContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class CertificatInfoPresenter implements CertificatInfoContract.Presenter {

    private final CertificatInfoContract.View view;

    public CertificatInfoPresenter(CertificatInfoContract.View view){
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
    public void cancel(String id) {


        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService get) {
                // id is captured without final. This compiles because id is effectively final,
                // which requires Java 8 or later.
                return get.cancelAuth(id);
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any other code only toasts the server's msg, and success() is not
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
