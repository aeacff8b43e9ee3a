/*
 * Loads chat history for a remote consultation record and converts it for on-device display.
 * getData and getMoreData issue the same getMsgRecords request with the message id and record id.
 * Each parses the reply data as a list of TIMWebMessage and runs it through
 * TIMUtil.changeWeb2Android. They differ only in the view callback: getData delivers through
 * setDatas, getMoreData through setMoreDatas. Both use callWithoutContext, so neither passes the
 * view's activity to the call.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.farask.FarAskChatDetailContract;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class FarAskChatDetailPresenter implements FarAskChatDetailContract.Presenter {
    private final FarAskChatDetailContract.View view;

    public FarAskChatDetailPresenter(FarAskChatDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String record_id, long msg_id) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Note the argument order: msg_id comes first, then record_id, the reverse of this
                // method's parameters.
                return service.getMsgRecords(msg_id, record_id);
            }
        };
        // Unlike the other presenters, this listener is built with no context and no tag string.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult t) {
                if (t.getCode() == 200) {
                    // Messages are parsed and then converted before they reach the view, so the
                    // view only ever sees converted messages.
                    List<TIMWebMessage> result = Utils.parseObjectToListEntry(t.getData(),TIMWebMessage.class);
                    view.setDatas(TIMUtil.changeWeb2Android(result));
                } else {
                    ToastUtil.toastShortMessage(t.getMsg());
                }
            }
        });


    }

    @Override
    public void getMoreData(String record_id, long msg_id) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // This is the same request as getData and only the callback below differs, so a
                // change to the query must be made in both methods.
                return service.getMsgRecords(msg_id, record_id);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult t) {
                if (t.getCode() == 200) {
                    List<TIMWebMessage> result = Utils.parseObjectToListEntry(t.getData(),TIMWebMessage.class);
                    view.setMoreDatas(TIMUtil.changeWeb2Android(result));
                } else {
                    ToastUtil.toastShortMessage(t.getMsg());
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
