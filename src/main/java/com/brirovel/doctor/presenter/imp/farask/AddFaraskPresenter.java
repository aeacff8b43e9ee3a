/*
 * Saves a new remote consultation request and fetches an id for it. getAskId asks the server for
 * an id and hands the reply's msg text to view.setId. subdata posts the caller's parameter map
 * through saveFarAsk and calls view.onSuccess on code 200. The two methods share no state here, so
 * any id the saved form needs must reach subdata through the map the view builds. On failure
 * subdata shows the server message, while getAskId shows a fixed text.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.farask.AddFaraskContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class AddFaraskPresenter implements AddFaraskContract.Presenter {
    private final AddFaraskContract.View view;

    public AddFaraskPresenter(AddFaraskContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void subdata(Map<String, Object> pars) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveFarAsk(pars);
            }
        };
        // Bound to the view's activity through the cast, unlike getAskId, which runs without
        // passing the activity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.onSuccess();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAskId() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getFarAskId();
            }
        };
        // callWithoutContext is given no activity, yet the listener is still constructed with
        // view.getContext().
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult t) {
                if (t.getCode() == 200) {
                    // The id is taken from the msg field, not from data; calling toString throws
                    // if msg is null.
                    view.setId(t.getMsg().toString());
                } else {
                    // A fixed toast text is shown here instead of the server's message.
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
