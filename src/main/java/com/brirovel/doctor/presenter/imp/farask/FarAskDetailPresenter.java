/*
 * Drives the detail screen of one remote consultation: loading it, cancelling it, re-asking and
 * showing its recent messages. getDetail converts the reply into a FarAskDetailBean for
 * view.setInfo. cancle posts the record id with a content text and calls view.cancleSuccess.
 * getRecentMsg loads messages for a record from a given time and passes the TIMWebMessage list to
 * view.setMsg. reAsk sends nothing and reports success at once. Each of the three requests casts
 * the view's context to RxAppCompatActivity, and any non-200 code shows the same fixed toast
 * rather than the server message.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.farask.FarAskDetailBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.farask.FarAskDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class FarAskDetailPresenter implements FarAskDetailContract.Presenter {

    private final FarAskDetailContract.View view;

    public FarAskDetailPresenter(FarAskDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getDetail(String id) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getFarAskDetail(id);
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The reply data is converted to FarAskDetailBean and handed to the
                            // view without further checks.
                            FarAskDetailBean bean= Utils.parseObjectToEntry(t.getData(), FarAskDetailBean.class);
                            view.setInfo(bean);
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void cancle(String record_id, String msg) {
        // The keys "content" and "record_id" are the form names sent to cancelFarAsk; the msg
        // argument is sent as the content value.
        Map<String,Object> map=new HashMap<>();
        map.put("content",msg);
        map.put("record_id",record_id);
        PostApi cancleApi=new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.cancelFarAsk(map);
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),cancleApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.cancleSuccess();
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });

    }

    @Override
    public void reAsk(String id) {
        view.reAskSuccess();
    }

    @Override
    public void getRecentMsg(String recordId, long time) {
        GetApi msgApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // time fills the msg_id position of getMsgRecords, the same slot that
                // FarAskChatDetailPresenter fills with a message id.
                return service.getMsgRecords(time,recordId);
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),msgApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            List<TIMWebMessage> msg = Utils.parseObjectToListEntry(t.getData(), TIMWebMessage.class);
                            // Unlike FarAskChatDetailPresenter, the list is not run through
                            // TIMUtil.changeWeb2Android, so the view receives the parsed
                            // TIMWebMessage objects directly.
                            view.setMsg(msg);
                        } else {
                            ToastUtil.toastShortMessage("出错了");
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
