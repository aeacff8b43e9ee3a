/*
 * Loads chat message history from the server and hands it to the view in converted form. Each of
 * the two fetch methods builds a GetApi that wraps one HttpGetService call and runs it through
 * HttpCall.callWithoutContext. On code 200 the method parses the data into TIMWebMessage objects,
 * converts them with TIMUtil.changeWeb2Android and passes them to view.setDatas. Any other code
 * only shows the server's message as a toast. The constructor registers the presenter with the
 * view and then calls start, which does nothing.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChatContract;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ChatPresenter implements ChatContract.Presenter {
    private final ChatContract.View view;

    public ChatPresenter(ChatContract.View view) {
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


    @SuppressLint("CheckResult")
    @Override
    public void getData(String id, long timestamp) {
        new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getMoreMsg(id, timestamp);
            }
        };
        // Unlike HttpCall.call, this overload is given no activity, so neither fetch method in
        // this class reads view.getContext().
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    List<TIMWebMessage> datas = Utils.parseObjectToListEntry(result.getData(), TIMWebMessage.class);
                    view.setDatas(TIMUtil.changeWeb2Android(datas));
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }

            }
        });

    }

    @Override
    public void getFarAskData(String docInfo, long timestamp) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // getMsgRecords takes the timestamp first and docInfo second, the reverse of this
                // method's own parameter order.
                return service.getMsgRecords(timestamp, docInfo);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    List<TIMWebMessage> datas = Utils.parseObjectToListEntry(result.getData(), TIMWebMessage.class);
                    view.setDatas(TIMUtil.changeWeb2Android(datas));
                } else {
                    ToastUtil.toastShortMessage(result.getMsg());
                }

            }
        });
    }
}
