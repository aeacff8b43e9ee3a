/*
 * Loads one blood-pressure record by id and turns it into chart series for the view. getData sends
 * a GET that needs a session, parses the data into BloodPressDataBean and builds two groups of
 * three Entry lists, one from getDay() and one from getNight(). It then passes both groups and the
 * bean to view.setDatas. In each group, a reading's x value is its index in the list, and its
 * getDatetime value is attached through setxValue. subData has an empty body, so this view only
 * reads.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.addedservice.BloodPressDataBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class BloodPressInfoPresenter implements BloodPressInfoContract.Presenter {
    private final BloodPressInfoContract.View view;

    /**
     * Registration with the view comes before start(), and start() does nothing here, so
     * construction only wires the two together.
     */
    public BloodPressInfoPresenter(BloodPressInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(BloodPressInfoPresenter.this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void subData(Map<String, Object> map) {
    }

    @Override
    public void getData(String recordId) {
        BaseApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getBloodDetaiDetail(recordId);
            }

        };
        // The session flag must be set before the api object is handed to HttpCall on the next
        // line.
        getApi.setNeedSession(true);
        // call takes the view's context cast to RxAppCompatActivity; a view whose context is any
        // other type throws ClassCastException at this cast, before any request is sent.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            BloodPressDataBean bloodPressDataBean = Utils.parseObjectToEntry(result.getData(), BloodPressDataBean.class);
                            // When the day list is null or empty, oneDatas stays empty, so the
                            // view gets zero series for that group rather than three empty ones.
                            List<List<Entry>> oneDatas = new ArrayList<>();
                            if (bloodPressDataBean.getDay() != null && bloodPressDataBean.getDay().size()>0) {
                                List<Entry> lowList = new ArrayList<>();
                                List<Entry> highLists = new ArrayList<>();
                                List<Entry> heartLists = new ArrayList<>();
                                // Every reading's index i is the shared x of all three of its
                                // entries: the first reading sits at x=0 and the second at x=1,
                                // however far apart their datetimes are.
                                for (int i = 0; i < bloodPressDataBean.getDay().size(); i++) {
                                    BloodPressDataBean.DayBean data = bloodPressDataBean.getDay().get(i);
                                    Entry lowEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getSbp()), 2));
                                    lowEntry.setxValue(data.getDatetime());
                                    Entry highsEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getDbp()), 2));
                                    highsEntry.setxValue(data.getDatetime());
                                    Entry heartEntry = new Entry(i, (float) data.getHeart_pate());
                                    heartEntry.setxValue(data.getDatetime());
                                    // The entry built from getSbp (named lowEntry) goes into
                                    // highLists, and the one built from getDbp goes into lowList.
                                    // With the add order below, series 0 holds getDbp values,
                                    // series 1 holds getSbp values and series 2 holds
                                    // getHeart_pate values.
                                    highLists.add(lowEntry);
                                    lowList.add(highsEntry);
                                    heartLists.add(heartEntry);
                                }
                                // The view receives the series by position, so this add order sets
                                // which list it reads as which line.
                                oneDatas.add(lowList);
                                oneDatas.add(highLists);
                                oneDatas.add(heartLists);
                            }
                            List<List<Entry>> twoDatas = new ArrayList<>();
                            // The night group is built exactly like the day group. For example,
                            // two night readings give twoDatas three lists, each with entries at
                            // x=0 and x=1.
                            if (bloodPressDataBean.getNight() != null && bloodPressDataBean.getNight().size() >0) {
                                List<Entry> lowList = new ArrayList<>();
                                List<Entry> highLists = new ArrayList<>();
                                List<Entry> heartLists = new ArrayList<>();
                                for (int i = 0; i < bloodPressDataBean.getNight().size(); i++) {
                                    BloodPressDataBean.DayBean data = bloodPressDataBean.getNight().get(i);
                                    Entry lowEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getSbp()), 2));
                                    lowEntry.setxValue(data.getDatetime());
                                    Entry highsEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getDbp()), 2));
                                    highsEntry.setxValue(data.getDatetime());
                                    Entry heartEntry = new Entry(i, (float) data.getHeart_pate());
                                    heartEntry.setxValue(data.getDatetime());
                                    highLists.add(lowEntry);
                                    lowList.add(highsEntry);
                                    heartLists.add(heartEntry);
                                }
                                twoDatas.add(lowList);
                                twoDatas.add(highLists);
                                twoDatas.add(heartLists);
                            }
                            view.setDatas(oneDatas, twoDatas, bloodPressDataBean);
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
}
