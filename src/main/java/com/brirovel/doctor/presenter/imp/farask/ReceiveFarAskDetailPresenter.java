/*
 * Presenter for one received far-ask. It loads the detail and recent message history into the view
 * and sends the accept, refuse or finish actions. Every request is bound to the view's activity,
 * shows the default loading dialog and, on a network error, leaves the toast to BaseHttpListener.
 * The three actions share one private sender, which picks the view callback by an action number.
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
import com.brirovel.doctor.presenter.contract.farask.ReceiveFarAskDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Detail of a far-ask this doctor received: loads it and its recent messages, accepts, refuses
 * (with a reason) and finishes it.
 */
public class ReceiveFarAskDetailPresenter implements ReceiveFarAskDetailContract.Presenter {

    private final ReceiveFarAskDetailContract.View view;

    /**
     * Registers itself with the view before anything is requested, then runs the empty start hook.
     */
    public ReceiveFarAskDetailPresenter(ReceiveFarAskDetailContract.View view) {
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
        // view.getContext() must be an RxAppCompatActivity or this cast throws. The binding drops
        // the answer once that activity's lifecycle ends.
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        // Only a 200 code counts as success. The data object is converted into a
                        // FarAskDetailBean; any other code shows a generic error toast.
                        if (t.getCode() == 200) {
                            view.setInfo(Utils.parseObjectToEntry(t.getData(), FarAskDetailBean.class));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void getRecentMsg(String recordId, long time) {
        GetApi msgApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Time goes first and the record id second, matching the service method's
                // parameter order.
                return service.getMsgRecords(time, recordId);
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()), msgApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The data is expected to be a JSON array, converted element by
                            // element into TIMWebMessage.
                            List<TIMWebMessage> msg = Utils.parseObjectToListEntry(t.getData(), TIMWebMessage.class);
                            view.setMsg(msg);
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void receive(String id) {
        post(new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.receiveFarask(id);
            }
        }, 1);
    }

    @Override
    public void refuse(String id, String reason) {
        // Refusal sends both the reason and the record id in one map, built once and captured by
        // the api below.
        Map<String, Object> map = new HashMap<>();
        map.put("content", reason);
        map.put("record_id", id);
        post(new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.rejectFarask(map);
            }
        }, 2);
    }

    @Override
    public void finishAsk(String id) {
        post(new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.finisheFarask(id);
            }
        }, 3);
    }

    /**
     * Sends one of the three actions; on 200 the matching success callback runs (1 receive,
     * 2 refuse, 3 finish), otherwise the server's msg is shown.
     */
    private void post(PostApi postApi, int action) {
        // Same binding and loading dialog as the loads. Failures here show the server's own msg
        // instead of a fixed text.
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() != 200) {
                            ToastUtil.toastShortMessage(t.getMsg());
                        } else if (action == 1) {
                            view.receiveSuccess();
                        } else if (action == 2) {
                            view.refuseSuccess();
                        } else {
                            view.finishSuccess();
                        }
                    }
                });
    }

    /**
     * Lifecycle hooks from the contract. Nothing is set up or released.
     */
    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
