/*
 * Loads one page of the remote consultations the doctor has received. getData passes page, rows,
 * ask_type and state to getReceiveFarAsk and reads the reply data as a JSON object. It converts
 * that object's "list" entry to ReceiveFarAskBean items and hands them to view.setData with the
 * "count" value. The request runs without passing the activity, and the show flag only chooses the
 * listener's tag string.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.farask.MyReceiveFaraskContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class MyReceiveFaraskListPresenter implements MyReceiveFaraskContract.Presenter {
    private final MyReceiveFaraskContract.View view;

    public MyReceiveFaraskListPresenter(MyReceiveFaraskContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(int page, int rows, int ask_type, String state, boolean show) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Takes the same four arguments in the same order as getMyFarAsk in
                // MyFaraskListPresenter; only the endpoint and the item type differ.
                return service.getReceiveFarAsk(page, rows, ask_type, state);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), show ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            JSONObject jsonObject = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            // A reply without a "list" key hands null to the parser, and what
                            // happens then depends on Utils.
                            List<ReceiveFarAskBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"),ReceiveFarAskBean.class);

                            // getInteger yields an Integer, null if the reply carries no "count".
                            view.setData(list, jsonObject.getInteger("count"));
                        } else {
                            // A fixed toast text replaces the server's message on any non-200
                            // code.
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
