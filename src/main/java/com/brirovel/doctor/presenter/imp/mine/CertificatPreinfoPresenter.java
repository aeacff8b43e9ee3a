/*
 * Loads one certification record by id and hands it to the view as a ValBean. getData sends a GET
 * to getAuthDetailByID. On code 200, the listener converts the response's data object into a
 * ValBean with Utils.parseObjectToEntry before calling view.setData. Any other code ends in a
 * toast of the server message.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.mine.CertificatPreInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class CertificatPreinfoPresenter implements CertificatPreInfoContract.Presenter {

    private final CertificatPreInfoContract.View view;

    public CertificatPreinfoPresenter(CertificatPreInfoContract.View view){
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
    public void getData(String id ) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService get) {
                return get.getAuthDetailByID(id);
            }
        };

        // HttpCall is given only HttpResult.class, so the payload inside stays an untyped object
        // until it is converted below.
        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            // This conversion runs only on code 200, so setData is never called
                            // for a failed reply.
                            ValBean valBean =Utils.parseObjectToEntry(httpResult.getData(), ValBean.class);
                            view.setData(valBean);
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
