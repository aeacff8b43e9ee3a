/*
 * Fetches blood-pressure devices and submits new blood-pressure entries for the view this
 * presenter was built with. getData asks HttpGetService for one page of devices, unwraps the
 * "list" field of the response data into EquipmentBean objects and hands them to
 * view.setEquipmentDatas. subData posts the caller's map through HttpPostService.addBloodPress and
 * calls view.addSuccess. Both requests go through HttpCall.callWithoutContext and treat only code
 * 200 as success; any other code shows the server's message in a short toast and leaves the view
 * unchanged.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.addedservice.AddBloodPressContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class AddBloodPressPresenter implements AddBloodPressContract.Presenter {

    private final AddBloodPressContract.View view;

    /**
     * The presenter registers itself with the view first, so the view can call back into it.
     * start() has an empty body, so nothing is requested until getData or subData is called.
     */
    public AddBloodPressPresenter(AddBloodPressContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getData(int pageIndex, int pageSize) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getBloodPressDeviceLists(pageIndex, pageSize);
            }
        };
        // callWithoutContext needs no activity, so unlike the context-bound call this request does
        // not depend on the type of view.getContext().
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The response data is read as a JSONObject so that its "list" key can
                            // be pulled out; entry.get returns null when that key is missing, and
                            // that null is passed straight on to parseObjectToListEntry.
                            JSONObject entry = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<EquipmentBean> beans = Utils.parseObjectToListEntry(entry.get("list"), EquipmentBean.class);
                            view.setEquipmentDatas(beans);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void subData(Map<String, Object> params) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.addBloodPress(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.addSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
