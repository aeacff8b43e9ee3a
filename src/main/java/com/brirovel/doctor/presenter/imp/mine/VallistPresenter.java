/*
 * Fetches one page of the doctor's authentication records and passes them with the total count to
 * the view. getData creates a GET request for the given page and runs it through the shared
 * HttpCall without an activity. On code 200 it parses the list in the data object into ValBean
 * items and its count into an integer; any other code shows the server's message instead.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.mine.VallsitContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 描述：验证列表
 *
 */
public class VallistPresenter implements VallsitContract.Presenter {

    private final VallsitContract.View view;

    public VallistPresenter(VallsitContract.View view) {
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

    @Override
    public void getData(final int pageIndex, final int pageSize) {
        // pageIndex and pageSize are final because the anonymous GetApi captures them for its
        // getObservable call.
        GetApi getList = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.searchDoctorAuthList(pageIndex, pageSize);
            }
        };
        HttpCall.getInstance()
                .callWithoutContext(getList, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // If the payload has no count key, getInteger yields null and that
                            // null reaches view.setData.
                            JSONObject data = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<ValBean> goods = Utils.parseObjectToListEntry(data.get("list"), ValBean.class);
                            view.setData(goods, data.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
