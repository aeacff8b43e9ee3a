/*
 * Fetches heart-rate readings and turns them into one line-chart series. getData posts the
 * caller's parameter map through a session-marked PostApi that HttpCall runs against the view's
 * activity. On code 200 each BloodRateBean becomes an entry, and any other code shows the server
 * message as a toast. Failures of the request itself are left to BaseHttpListener.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.agentinfo.BloodRateBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.agentinfo.BaseChartContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class HeartRateChartPresenter implements BaseChartContract.Presenter {

    private final BaseChartContract.View view;

    public HeartRateChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(Map<String,Object> param) {

        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.chartxl(param);
            }
        };
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity; otherwise the cast throws
        // ClassCastException before the request is subscribed.
        HttpCall.getInstance().call((RxAppCompatActivity)(view.getContext()),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {

                            List<List<Entry>>mlist = new ArrayList<List<Entry>>();


                            List<BloodRateBean> temps = Utils.parseObjectToListEntry(result.getData(),BloodRateBean.class);

                            ArrayList<Entry> entries = new ArrayList<>();
                            for (int i = 0; i < temps.size(); i++) {

                                BloodRateBean temp = temps.get(i);

                                // The rate comes from getHeartPate and is placed at its position
                                // in the response, so the first reading sits at x = 0, with its
                                // date attached by setxValue.
                                float t = Utils.toFloat(temp.getHeartPate());
                                Entry entry = new Entry(i, t);
                                entry.setxValue(temp.getDate());

                                entries.add(entry);

                            }

                            // The view gets a list holding exactly one series, which is empty when
                            // the server returned no readings.
                            mlist.add(entries);

                            view.setDatas(mlist);

                        } else {

                            ToastUtil.toastShortMessage(result.getMsg());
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
