/*
 * Pages through the blood-pressure entries of one user. getData requests page pageIndex of size
 * pageSize from getBloodPressDetailLists, with the third argument fixed at 1 and the given userId.
 * It unwraps the "list" field into BloodPressPeopleBean objects and hands them to view.setDatas
 * together with the response's "count" field. A code other than 200 shows the server message in a
 * toast and leaves the view unchanged.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.BloodPressPeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class BloodPressPeopleDetailPresenter implements BloodPressDetailContract.Presenter {

    private final BloodPressDetailContract.View view;

    /**
     * The presenter registers itself with the view; start() is empty, so the first request only
     * happens when getData is called.
     */
    public BloodPressPeopleDetailPresenter(BloodPressDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getData(int pageIndex, int pageSize, String userId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getBloodPressDetailLists(pageIndex, pageSize,1, userId);
            }
        };
        // The request goes out without an activity, so this view's context needs no cast.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject entry = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<BloodPressPeopleBean> beans = Utils.parseObjectToListEntry(entry.get("list"), BloodPressPeopleBean.class);
                            // The page of items and the total count come from the same data
                            // object, so the view can tell from one response whether more pages
                            // remain.
                            view.setDatas(beans,entry.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });

    }
}
