/*
 * Fetches blood pressure readings and turns them into two line-chart series for a chart view.
 * getData posts the caller's parameter map through an anonymous PostApi marked as needing a
 * session. HttpCall runs it bound to the view's activity, and on code 200 the data is parsed into
 * BloodPressBean items; any other code shows the server message as a toast. Readings are placed by
 * list position, so the x axis follows the server's order.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.addedservice.BloodPressBean;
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

public class BloodPressChartPresenter implements BaseChartContract.Presenter {

    private final BaseChartContract.View view;

    public BloodPressChartPresenter(BaseChartContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(Map<String, Object> param) {

        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.chartxy(param);
            }
        };
        api.setNeedSession(true);
        // The view's context is cast to RxAppCompatActivity, so it must be that type or the cast
        // throws ClassCastException before any request is made.
        HttpCall.getInstance().call((RxAppCompatActivity) (view.getContext()), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {

                            List<List<Entry>> mlist = new ArrayList<List<Entry>>();

                            List<BloodPressBean> temps = Utils.parseObjectToListEntry(result.getData(), BloodPressBean.class);

                            ArrayList<Entry> dbps = new ArrayList<>();
                            ArrayList<Entry> sbps = new ArrayList<>();
                            for (int i = 0; i < temps.size(); i++) {

                                BloodPressBean temp = temps.get(i);

                                // X is the list position, not a time, and the reading's date is
                                // attached to the entry instead. For example, three beans give x
                                // values 0, 1 and 2 in both series, each entry tagged with its own
                                // date.
                                Entry sEntry = new Entry(i, Utils.toFloat(temp.getSbp(), 2));
                                sEntry.setxValue(temp.getDate());

                                Entry dEntry = new Entry(i, Utils.toFloat(temp.getDbp(), 2));
                                dEntry.setxValue(temp.getDate());


                                sbps.add(sEntry);
                                dbps.add(dEntry);

                            }

                            // The order matters to the view: index 0 holds the getDbp series and
                            // index 1 holds the getSbp series.
                            mlist.add(dbps);
                            mlist.add(sbps);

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
