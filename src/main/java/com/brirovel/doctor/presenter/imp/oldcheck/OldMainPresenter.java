/*
 * Loads the data for the overview screen. Each of the four request methods builds its own
 * session-bound GET request and runs it through the shared HttpCall singleton, tied to the view's
 * activity. On a 200 code the parsed result goes to the view; any other code shows the server
 * message as a toast. The constructor hands itself to the view through setPresenter before it
 * calls the empty start hook. The only state kept between calls is the final view field, which
 * must return an RxAppCompatActivity from getContext for the cast in every request.
 */
package com.brirovel.doctor.presenter.imp.oldcheck;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.Entry;
import com.brirovel.doctor.entity.oldcheck.GroupBean;
import com.brirovel.doctor.entity.oldcheck.OldChartBean;
import com.brirovel.doctor.entity.oldcheck.OldDocBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.oldcheck.OldMainContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldMainPresenter implements OldMainContract.Presenter {

    /**
     * Receives every result and supplies the context that each request casts and binds to.
     */
    private final OldMainContract.View view;

    public OldMainPresenter(OldMainContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getGroup() {

        // The list starts with one name-only GroupBean, so the view's first item is always this
        // entry. Server groups are appended after it, so n groups reach the view as n+1 items.
        final List<GroupBean> groupBeans = new ArrayList<>();
        GroupBean groupBean = new GroupBean();
        groupBean.setName("请选择任务");
        groupBeans.add(groupBean);

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldGroupLists();
            }
        };
        // Marks the request as needing the logged-in session; every request in this presenter sets
        // this before the call.
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            // Appends the parsed groups after the fixed first entry and pushes the
                            // whole list, so the view's index 0 never maps to a server group.
                            groupBeans.addAll(Utils.parseObjectToListEntry(result.getData(), GroupBean.class));
                            view.setData(groupBeans);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });


    }

    @Override
    public void getData(String groupId) {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldStatChart(groupId);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            // The outer list holds the two series in fixed order, with
                            // registrations at index 0 and finishes at index 1. It stays empty
                            // when the server returns no rows, and it is still passed to the view.
                            List<List<Entry>> list = new ArrayList<>();
                            List<OldChartBean> oldChartBeans = Utils.parseObjectToListEntry(result.getData(), OldChartBean.class);

                            if(oldChartBeans!=null && oldChartBeans.size()>0) {
                                List<Entry> registerEntries = new ArrayList<>();
                                List<Entry> finishEntries = new ArrayList<>();
                                for(int i=0; i<oldChartBeans.size(); i++) {

                                    OldChartBean bean = oldChartBeans.get(i);
                                    // The x value is the row position, not the day, and the day is
                                    // stored separately through setxValue. For example, three rows
                                    // give x = 0, 1, 2 in both series, each entry carrying its own
                                    // day.
                                    Entry register = new Entry(i, bean.getRegisterCount());
                                    register.setxValue(bean.getDay());
                                    Entry finish = new Entry(i, bean.getFinishCount());
                                    finish.setxValue(bean.getDay());

                                    registerEntries.add(register);
                                    finishEntries.add(finish);
                                }
                                list.add(registerEntries);
                                list.add(finishEntries);
                            }

                            view.setChartDatas(list);

                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });


    }

    @Override
    public void getPeoples(String groupId) {

        final List<OldDocBean> list = new ArrayList<>();

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldDocLists(groupId);
            }
        };
        baseApi.setNeedSession(true);
        // The body is read as a raw JSONObject rather than an HttpResult because the code needs
        // the top-level master field next to code, data and msg.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, JSONObject.class)
                .subscribe(new BaseHttpListener<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        if(result.getInteger("code") == 200){
                            List<OldDocBean> data = Utils.parseObjectToListEntry(result.get("data"), OldDocBean.class);
                            OldDocBean master = Utils.parseObjectToEntry(result.get("master"), OldDocBean.class);

                            // The master always sits at index 0, with an empty OldDocBean inserted
                            // when it is absent. Because of this, the data rows start at index 1
                            // in every case.
                            list.add(master==null?new OldDocBean():master);
                            list.addAll(data);

                            view.setPeoples(list);

                        } else {
                            ToastUtil.toastShortMessage(result.getString("msg"));
                        }

                    }
                });


    }

    @Override
    public void getStatData(String groupId) {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOldHomeData(groupId);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){

                            // The data object must carry total, progress and finish, which reach
                            // the view as Integer values in that order.
                            JSONObject jsonObject = Utils.parseObjectToEntry(result.getData(), JSONObject.class);

                            view.setStatData(jsonObject.getInteger("total"), jsonObject.getInteger("progress"), jsonObject.getInteger("finish"));

                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
