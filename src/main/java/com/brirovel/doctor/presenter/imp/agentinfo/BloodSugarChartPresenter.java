/*
 * Fetches blood sugar readings and turns them into a single line-chart series. getData posts the
 * caller's parameter map through a session-marked PostApi that HttpCall runs against the view's
 * activity. On code 200 each parsed BloodSugurBean becomes one entry; other codes show the server
 * message as a toast. The view receives a list holding exactly one series.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.agentinfo.BloodSugurBean;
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

public class BloodSugarChartPresenter implements BaseChartContract.Presenter {

    private final BaseChartContract.View view;

    public BloodSugarChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(Map<String,Object> param) {

        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.chartxt(param);
            }
        };
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity; any other context fails the cast with
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity)(view.getContext()),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {


                            List<List<Entry>> mlist = new ArrayList<List<Entry>>();

                            List<BloodSugurBean> temps = Utils.parseObjectToListEntry(result.getData(),BloodSugurBean.class);

                            ArrayList<Entry> entries = new ArrayList<>();
                            // An empty response gives an empty series, which is still passed to
                            // the view.
                            for (int i = 0; i < temps.size(); i++) {

                                BloodSugurBean weightBMIBean = temps.get(i);
                                float t = Utils.toFloat(weightBMIBean.getValue());

                                // The entry's x is the reading's position in the response, so the
                                // fourth reading sits at x = 3; the date is attached separately
                                // through setxValue.
                                Entry wEntry = new Entry(i, t);
                                wEntry.setxValue(weightBMIBean.getDate());

                                entries.add(wEntry);

                            }

                            mlist.add(entries);

                            view.setDatas(mlist);

                        } else {

                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
