/*
 * Validates and submits a consultation request with an optional photo list, and tells the view
 * only on success. subdata checks its inputs in order and stops at the first failure with a toast.
 * It then builds a parameter map and posts it through HttpPostService.savelightMedical. A 200 code
 * calls view.onSuccess; any other code only shows a toast.
 */
package com.brirovel.doctor.presenter.imp.HealthConsult;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.HealthConsult.NetAskContract;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class NetAskPresenter implements NetAskContract.Presenter {
    private final NetAskContract.View view;

    public NetAskPresenter(NetAskContract.View view) {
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
    public void subdata(String content, String docId, long startTime, long endTime, List<LocalMedia> selectList) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.toastShortMessage("请填写问题描述");
            return;
        }
        if (TextUtils.isEmpty(docId)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        // 除网络问诊(99)外，必须选择预约时间
        if (SelfConfig.ASK_TYPE != 99) {
            // Either time left at 0 counts as not chosen.
            if (endTime == 0 || startTime == 0) {
                ToastUtil.toastShortMessage("出错了");
                return;
            }
        }
        // Raw maps let values of mixed types, strings, longs, a nested map and an array, share one
        // parameter map.
        final Map param = new HashMap<String, Object>();
        param.put("describe", content);
        param.put("doctor_id", docId);
        // For type 99 both times may still be 0 and are sent as is.
        param.put("start_time", startTime);
        param.put("end_time", endTime);
        // The type is sent as a nested object of the form {"value": ASK_TYPE} rather than a bare
        // number.
        Map tempM = new HashMap<String, Integer>();
        tempM.put("value", SelfConfig.ASK_TYPE);

        param.put("type", tempM);
        // selectList must not be null; when it is empty the photos key is left out entirely,
        // otherwise photos holds each item's URL in list order.
        if (selectList.size() > 0) {
            String photos[] = new String[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                photos[i] = selectList.get(i).getUrl();
            }
            param.put("photos", photos);
        }

        PostApi pApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.savelightMedical(param);
            }
        };

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), pApi, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult result) {
                if (result.getCode() == 200) {
                    view.onSuccess();
                } else {
                    ToastUtil.toastShortMessage("提交出错了");

                }

            }
        });

    }
}
