/*
 * Loads one page of remote consultation requests, either those the user sent or those the user
 * received, and gives the list plus the total count to the view. getData picks the endpoint and
 * the result type from typeId and runs the request without an activity context. On code 200 it
 * reads a JSON object whose list field becomes beans and whose count field becomes the total; any
 * other code shows a fixed error toast.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.health.FarAskListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class FarAskListPresenter implements FarAskListContract.Presenter {

    private final FarAskListContract.View view;

    public FarAskListPresenter(FarAskListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final int pageIndex, final int pageSize, final int mode, final int typeId, boolean showProgress) {
        // Only typeId 1 selects the sent branch; every other value, such as 0 or 2, falls through
        // to the received branch.
        if (typeId == 1) {
            GetApi getApi = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService httpService) {
                    // pageIndex, pageSize and mode are forwarded unchanged, and the final argument
                    // is an empty string.
                    return httpService.getMyFarAsk(pageIndex, pageSize, mode, "");
                }
            };
            HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showProgress ? "" : "-1") {
                        @Override
                        public void onNext(HttpResult stringHttpResult) {
                            if (stringHttpResult.getCode() == 200) {
                                JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                                // The payload is first parsed into a JSONObject so that both its
                                // list and count fields can be read from the same response.
                                List<SendFarAskBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), SendFarAskBean.class);
                                view.setSend(list, jsonObject.getInteger("count"));
                            } else {
                                ToastUtil.toastShortMessage("出错了");
                            }
                        }
                    });
        } else {
            GetApi getApi = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService httpService) {
                    return httpService.getReceiveFarAsk(pageIndex, pageSize, mode, "");
                }
            };
            HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showProgress ? "" : "-1") {
                        @Override
                        public void onNext(HttpResult stringHttpResult) {
                            if (stringHttpResult.getCode() == 200) {
                                JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                                List<ReceiveFarAskBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), ReceiveFarAskBean.class);
                                // Received requests go to setReceover and sent ones to setSend, so
                                // the view tells the two apart by which callback fires, not by the
                                // data.
                                view.setReceover(list, jsonObject.getInteger("count"));
                            } else {
                                ToastUtil.toastShortMessage("出错了");
                            }
                        }
                    });
        }

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
