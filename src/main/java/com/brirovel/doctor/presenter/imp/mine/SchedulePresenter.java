/*
 * Supplies the visit-schedule page with a fixed list of service types and fetches the doctor's
 * service authorisation info. getData builds the list locally with no network call. getAuthority
 * issues a GET without an activity; on code 200 it parses the payload into an AuthorInfoBean for
 * the view, and other codes show the server message.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.entity.mine.AuthorInfoBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.mine.ScheduleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 出诊安排
 */
public class SchedulePresenter implements ScheduleContract.Presenter {

    private final ScheduleContract.View view;

    public SchedulePresenter(ScheduleContract.View view) {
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
    public void getData(int pageIndex, int pageSize) {

        // The six labels are built in this order on every call, so the view always receives six
        // entries and a count of 6.
        List<String> goods = new ArrayList<>();
        goods.add("图文咨询");
        goods.add("语音咨询");
        goods.add("视频咨询");
        goods.add("远程会诊");
        goods.add("门诊预约");
        goods.add("私人医生");
        view.setData(goods, goods.size());
    }

    /**
     * 获取服务授权信息
     */
    @Override
    public void getAuthority() {
        GetApi getList = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getAuthorityInfo();
            }
        };
        HttpCall.getInstance()
                .callWithoutContext(getList, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The raw data field is converted to AuthorInfoBean before reaching
                            // the view, so the view never handles the untyped payload.
                            AuthorInfoBean data = Utils.parseObjectToEntry(httpResult.getData(), AuthorInfoBean.class);
                            view.setAuthorInfo(data);
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
