/*
 * Loads one page of a patient's blood records. getData passes page index, page size and user id to
 * the GET service through callWithoutContext, and on a 200 reply splits the payload into a record
 * list and a count handed to view.setDatas. Other codes show the server's message as a toast.
 */
package com.brirovel.doctor.presenter.imp.new_follow;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.new_follow.GetStationBloodContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class GetStationBloodPresenter implements GetStationBloodContract.Presenter {
    private final GetStationBloodContract.View view;

    public GetStationBloodPresenter(GetStationBloodContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(int pageInde, int pageSize, String userId, boolean showLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                // The anonymous GetApi captures the three arguments and builds the request once
                // the service is supplied.
                return getService.getStationBlood(pageInde, pageSize, userId);
            }
        };
        // Not bound to an activity, so no RxAppCompatActivity cast is needed; the view context is
        // still passed to the listener.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The data is read as a JSON object; its list entry becomes
                            // HealthstationBloodData items and its count entry is passed beside
                            // them.
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<HealthstationBloodData> patientInfoDatas = Utils.parseObjectToListEntry(jsonObject.get("list"), HealthstationBloodData.class);
                            view.setDatas(patientInfoDatas,jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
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
