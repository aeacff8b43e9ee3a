/*
 * Fetches a user's alarm records page by page through a POST endpoint, and lets the view mark
 * chosen alarms as ignored. getData packs paging, status, an optional time value and the user id
 * into a map body for getUsetAlarm. The parsed AlarmInfoEntity list and total count then go to
 * view.onSuccess. ignoreAlarm posts the chosen ids and calls view.ignoreSuccess on a 200 reply.
 * Both requests run through HttpCall without a lifecycle context, and any other code only shows a
 * short error toast.
 */
package com.brirovel.doctor.presenter.imp.alarm;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.alarm.AlarmInfoEntity;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.alarm.AlarmInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class AlarmInfoPresenter implements AlarmInfoContract.Presenter {

    private final AlarmInfoContract.View view;

    public AlarmInfoPresenter(AlarmInfoContract.View view) {

        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String userId, String timeStr, int status, int pageIndex, int pageSize,boolean isLoading) {

        // The map is final so the anonymous PostApi can read it when the request is built; for
        // example pageIndex 2 and pageSize 10 send page=2 and limit=10.
        final Map<String, Object> mapData = new HashMap<>();
        mapData.put("limit", pageSize);
        mapData.put("status", status);
        mapData.put("page", pageIndex);

        // "time" is always sent as a list: one element when timeStr is non-empty, otherwise an
        // empty list rather than a missing key, so a null timeStr is never put in the body.
        List<String> timeStrs = new ArrayList<>();
        if (!TextUtils.isEmpty(timeStr)) {
            timeStrs.add(timeStr);
        }

        mapData.put("time", timeStrs);
        mapData.put("user_id", userId);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.getUsetAlarm(mapData);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isLoading? "":"-1") {

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            // Entities go to the view as parsed, without being wrapped in list
                            // rows, together with the response's "count" total.
                            List<AlarmInfoEntity> list = Utils.parseObjectToListEntry(object.get("list"), AlarmInfoEntity.class);
                            view.onSuccess(list,object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void ignoreAlarm(List<String> ids) {

        final Map<String, Object> mapData = new HashMap<>();
        mapData.put("ids", ids);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.ignoreAlarm(mapData);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.ignoreSuccess();
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }
}
