/*
 * Fetches alarm counts with one GET request and hands the parsed AlarmNumEntity to the view. The
 * constructor registers the presenter with the view, and getData starts the request through
 * HttpCall.call, which is tied to the view's activity. Replies with any code other than 200 are
 * dropped without a toast or callback.
 */
package com.brirovel.doctor.presenter.imp.alarm;

import com.brirovel.doctor.entity.alarm.AlarmNumEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.alarm.ChooseAlarmContract;
import com.brirovel.doctor.util.Utils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class ChooseAlarmPresenter implements ChooseAlarmContract.Presenter {

    private final ChooseAlarmContract.View view;

    public ChooseAlarmPresenter(ChooseAlarmContract.View view) {

        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData() {

        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {

                return httpGetService.getAlarmNum();
            }
        };

        // The view's context is cast to RxAppCompatActivity, so a view whose context is not such
        // an activity makes this line throw ClassCastException before any request is sent.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {

                    @Override
                    public void onNext(HttpResult result) {

                        // The constant is written first in the comparison; only code 200 parses
                        // data and reaches view.onSuccess.
                        if (200 == result.getCode()) {
                            AlarmNumEntity alarmNumEntity = Utils.parseObjectToEntry(result.getData(), AlarmNumEntity.class);
                            view.onSuccess(alarmNumEntity);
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
