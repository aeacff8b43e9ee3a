/*
 * Drives a consultation detail screen by sending accept, reject and finish requests and by loading
 * recent chat records, reporting each outcome back to the view. Each action builds a one-shot
 * PostApi or GetApi whose getObservable picks the service endpoint. It hands that to HttpCall with
 * the view's context cast to RxAppCompatActivity and reacts in onNext: a code of 200 triggers the
 * matching view callback, and any other code shows a fixed error toast. The presenter holds no
 * state besides the view, so these calls may come in any order.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.HealthConsult.AskDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AskDetailPresenter implements AskDetailContract.Presenter {

    /**
     * The only state; it is set once in the constructor and used both for callbacks and as the
     * context for every request.
     */
    private final AskDetailContract.View view;

    /**
     * Registers itself with the view before calling start, so the view already holds its presenter
     * by the time any startup work would run; start is empty here.
     */
    public AskDetailPresenter(AskDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void receive(final String id) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.receiveLightMedical(id);
            }
        };
        // The cast requires view.getContext() to be an RxAppCompatActivity; any other context type
        // fails with ClassCastException before the request is made.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            view.receiveSuccess();
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void refuse(String recordId) {
        final Map<String, Object> maps = new HashMap<>();
        // Unlike receive and finish, which pass the id directly, the reject endpoint takes a body
        // map whose only key is record_id.
        maps.put("record_id", recordId);

        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.rejectLightMedical(maps);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            view.refuseSuccess();
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    /**
     * This is the network action; it is distinct from the empty no-argument finish below, which is
     * the presenter lifecycle hook.
     */
    @Override
    public void finish(final String id) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.finishLightMedical(id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            view.finishSuccess();
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void getRecentMsg(final String id, final long time) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Concatenating with an empty string turns the id into text, so a null id is sent
                // as "null"; time is passed unchanged.
                return httpService.getLightMsgRecords(time, "" + id);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            // The data payload is parsed straight into TIMWebMessage entries and
                            // given to the view as they are, without the TIMUtil.changeWeb2Android
                            // conversion that ChatDetailPresenter applies.
                            List<TIMWebMessage> list = Utils.parseObjectToListEntry(stringHttpResult.getData(), TIMWebMessage.class);
                            view.setMsg(list);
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
