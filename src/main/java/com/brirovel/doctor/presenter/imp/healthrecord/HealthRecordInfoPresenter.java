/*
 * Loads one health record by id and the option lists used to edit it, and passes each to the view.
 * getData and getSelectData are independent. Each wraps one HttpGetService call in a GetApi and
 * subscribes with a listener built from the view's context. On a 200 code the response data
 * becomes a HealthRecordBean or HealthSelectBean; other codes show the server message as a toast.
 * Neither method keeps its result, so each call makes a new request.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.entity.agentinfo.HealthSelectBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class HealthRecordInfoPresenter implements HealthRecordInfoContract.Presenter {


    private final HealthRecordInfoContract.View view;

    /**
     * The view is assigned before setPresenter so it can call getData or getSelectData right after
     * construction; start is empty.
     */
    public HealthRecordInfoPresenter(HealthRecordInfoContract.View view) {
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
    public void getData(String id) {
        GetApi getApi = new GetApi() {

            @Override
            public Observable getObservable(HttpGetService httpService) {
                // id is passed unchanged to getHealthInfoById.
                return httpService.getHealthInfoById(id);
            }
        };

        // Unlike getSelectData, this goes through callWithoutContext and needs no activity
        // instance.
        HttpCall.getInstance()
                .callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult entry) {
                        if (entry.getCode() == 200) {
                            HealthRecordBean healthRecordBean = Utils.parseObjectToEntry(entry.getData(), HealthRecordBean.class);
                            // Only a 200 code reaches setData, so the view is not updated after a
                            // rejected request.
                            view.setData(healthRecordBean);
                        } else {
                            ToastUtil.toastShortMessage(entry.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSelectData() {
        GetApi getApi = new GetApi() {

            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.healthSpinner();
            }
        };

        // HttpCall.call takes the view's context cast to RxAppCompatActivity, so getContext must
        // return such an activity; any other context type makes the cast throw ClassCastException
        // before the request starts.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult entry) {
                        if (entry.getCode() == 200) {
                            HealthSelectBean healthSelectBean = Utils.parseObjectToEntry(entry.getData(), HealthSelectBean.class);
                            // The option lists come back as one HealthSelectBean and are handed to
                            // setSelects together.
                            view.setSelects(healthSelectBean);
                        } else {
                            ToastUtil.toastShortMessage(entry.getMsg());
                        }
                    }
                });
    }
}
