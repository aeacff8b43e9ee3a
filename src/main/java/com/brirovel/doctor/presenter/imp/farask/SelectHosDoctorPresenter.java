/*
 * Presenter that fetches one page of doctors for a hospital and department and hands the list and
 * total count to the view. The request is not bound to an activity lifecycle, but it still shows
 * the default loading dialog when the view's context is an activity.
 */
package com.brirovel.doctor.presenter.imp.farask;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.SelfConfig;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.farask.SelectHosDoctorContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * Loads one page of a hospital's doctors (optionally of one department) as DoctorBean entries.
 */
public class SelectHosDoctorPresenter implements SelectHosDoctorContract.Presenter {

    private final SelectHosDoctorContract.View view;

    public SelectHosDoctorPresenter(SelectHosDoctorContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String date, String officeId, String hosId, int page, int rows) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Page and row count come first; the three nulls leave those filters unset, and
                // the ask type comes from SelfConfig.
                return service.getDoctorLists(page, rows, officeId, hosId, null, null, null, SelfConfig.ASK_TYPE);
            }
        };
        // Without a lifecycle binding, the answer is still delivered, and setData called, after
        // the screen closes.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The data is expected as an object {list: [...], count: n}. The list
                            // becomes DoctorBean entries and count is the total for paging.
                            JSONObject jsonObject = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DoctorBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), DoctorBean.class);
                            view.setData(list, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                            // On failure the view still gets a call, with an empty result, so it
                            // can stop loading.
                            view.setData(null, 0);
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
