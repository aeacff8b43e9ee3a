/*
 * Fetches weight and BMI readings and splits them into a line series and a bar series for a
 * combined chart. getData posts the caller's parameters through a session-marked PostApi that
 * HttpCall runs against the view's activity. On code 200 each WeigthBMIBean yields one weight
 * entry and one BMI bar at the same x position; other codes show the server message as a toast.
 * The two lists go to setDatas as separate arguments, not inside a list of series.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.agentinfo.WeigthBMIBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.agentinfo.CombineChartContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * @describe:         体重BMI展示
 */

public class BodyBMIChartPresenter implements CombineChartContract.Presenter {

    private final CombineChartContract.View view;

    public BodyBMIChartPresenter(CombineChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(Map<String,Object>par) {

        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.charttz(par);
            }
        };
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity, or the cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity)(view.getContext()),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {


                            List<List<Entry>>mlist = new ArrayList<List<Entry>>();

                            List<WeigthBMIBean> temps = Utils.parseObjectToListEntry(result.getData(),WeigthBMIBean.class);

                            ArrayList<Entry> entries = new ArrayList<>();
                            ArrayList<BarEntry> barEntries = new ArrayList<>();
                            // Both series keep the response order, and an empty response sends two
                            // empty lists.
                            for (int i = 0; i < temps.size(); i++) {

                                WeigthBMIBean weightBMIBean = temps.get(i);
                                float w = Utils.toFloat(weightBMIBean.getWeight());

                                // Weight and BMI share x = i, so the line point and the bar for
                                // one reading line up; the second reading, for example, goes to x
                                // = 1 in both series.
                                Entry wEntry = new Entry(i, w);
                                wEntry.setxValue(weightBMIBean.getDate());

                                entries.add(wEntry);
                                // Unlike the weight entry, the BMI bar is given no date through
                                // setxValue.
                                BarEntry bmiEntry = new BarEntry(i, Utils.toFloat(weightBMIBean.getBmi()));
                                barEntries.add(bmiEntry);
                            }

                            view.setDatas(entries,barEntries);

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
