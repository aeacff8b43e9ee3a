/*
 * Loads consultation message records for a chat screen, either as the first batch or as an
 * additional one, and converts them for display. Both methods query the same records endpoint with
 * an id and a time and call HttpCall without an activity context. On code 200 they parse the
 * payload into TIMWebMessage entries and convert them with TIMUtil.changeWeb2Android; they differ
 * only in whether the view's setDatas or setMoreDatas receives the result. On any other code the
 * server's own message is toasted.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChatDetailContract;
import com.brirovel.doctor.util.TIMUtil;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class ChatDetailPresenter implements ChatDetailContract.Presenter {

    private final ChatDetailContract.View view;

    /**
     * Registers with the view first, then runs the empty start hook.
     */
    public ChatDetailPresenter(ChatDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final String id, final long time) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getLightMsgRecords(time, id);
            }
        };
        // Using callWithoutContext with the no-argument listener means this request needs no
        // activity from the view, unlike the context-bound calls in the other health presenters.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            List<TIMWebMessage> list = Utils.parseObjectToListEntry(stringHttpResult.getData(), TIMWebMessage.class);
                            view.setDatas(TIMUtil.changeWeb2Android(list));
                        } else {
                            // Shows the server-supplied message rather than a fixed text.
                            ToastUtil.toastShortMessage(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the same request as getData, so what comes back depends only on the id and time the
     * caller passes; the result goes to setMoreDatas instead of setDatas.
     */
    @Override
    public void getMoreData(final String id, final long time) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getLightMsgRecords(time, id);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            List<TIMWebMessage> list = Utils.parseObjectToListEntry(stringHttpResult.getData(), TIMWebMessage.class);
                            view.setMoreDatas(TIMUtil.changeWeb2Android(list));
                        } else {
                            ToastUtil.toastShortMessage(stringHttpResult.getMsg());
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
