/*
 * Loads an unfinished blood-pressure record and submits its completion. getData sends a GET that
 * needs a session through getUnfinishBloodDetaiDetail, parses BloodPressDataUnfinishBean, builds
 * one group of three Entry series from getList() and passes it with the bean to view.setDatas.
 * subData posts the caller's map through finishBloodPress and calls view.success when the code is
 * 200. Both requests go through HttpCall.call with the view's context cast to RxAppCompatActivity,
 * so the view must live in such an activity.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.addedservice.BloodPressDataUnfinishBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressInfoSubmitContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class BloodPressInfoSubmitPresenter implements BloodPressInfoSubmitContract.Presenter {
    private final BloodPressInfoSubmitContract.View view;

    /**
     * The presenter registers itself with the view before calling start(), which is empty here.
     */
    public BloodPressInfoSubmitPresenter(BloodPressInfoSubmitContract.View view) {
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
    public void subData(Map<String, Object> param) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.finishBloodPress(param);
            }
        };
        // Unlike getData, this post does not call setNeedSession before being sent.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.success();
                        } else {
                            // A failed submit shows a fixed text instead of result.getMsg(), so
                            // the server's own reason is not shown to the user.
                            ToastUtil.toastShortMessage("提交出错了");
                        }
                    }
                });
    }

    @Override
    public void getData(String recordId) {
        BaseApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getUnfinishBloodDetaiDetail(recordId);
            }

        };
        // The session flag is set on the api object before HttpCall receives it.
        getApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            BloodPressDataUnfinishBean bloodPressDataBean = Utils.parseObjectToEntry(result.getData(), BloodPressDataUnfinishBean.class);
                            List<List<Entry>> oneDatas = new ArrayList<>();
                            // A null or empty list leaves oneDatas with no inner lists, and
                            // setDatas is still called with the bean.
                            if (bloodPressDataBean.getList() != null && bloodPressDataBean.getList().size()>0) {
                                List<Entry> lowList = new ArrayList<>();
                                List<Entry> highLists = new ArrayList<>();
                                List<Entry> heartLists = new ArrayList<>();
                                // As in the record view, x is the reading's index. The label here
                                // comes from getTime rather than getDatetime, because this bean's
                                // list items are ListBean.
                                for (int i = 0; i < bloodPressDataBean.getList().size(); i++) {
                                    BloodPressDataUnfinishBean.ListBean data = bloodPressDataBean.getList().get(i);
                                    Entry lowEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getSbp()), 2));
                                    lowEntry.setxValue(data.getTime());
                                    Entry highsEntry = new Entry(i, Utils.toFloat(Integer.valueOf(data.getDbp()), 2));
                                    highsEntry.setxValue(data.getTime());
                                    Entry heartEntry = new Entry(i, (float) data.getHeart_pate());
                                    heartEntry.setxValue(data.getTime());
                                    // The getSbp entry goes into highLists and the getDbp entry
                                    // into lowList. After the adds below, series 0 holds getDbp
                                    // values, series 1 holds getSbp values and series 2 holds
                                    // getHeart_pate values, in the same order the record view
                                    // uses.
                                    highLists.add(lowEntry);
                                    lowList.add(highsEntry);
                                    heartLists.add(heartEntry);
                                }
                                oneDatas.add(lowList);
                                oneDatas.add(highLists);
                                oneDatas.add(heartLists);
                            }
                            view.setDatas(oneDatas,bloodPressDataBean);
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
