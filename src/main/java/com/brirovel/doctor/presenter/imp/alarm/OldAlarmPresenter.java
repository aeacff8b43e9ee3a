/*
 * Loads one page of alarm records for the stored houseId and a given level from a GET endpoint,
 * and hands them to the list view as generic list rows. The constructor registers the presenter
 * with the view. getData builds a GetApi that calls getOldAlarm and runs it through HttpCall
 * without a lifecycle context. The response's "list" becomes BaseListEntity rows with name, count,
 * day and the original PeopleAlarm bean. Its "count" goes to the view as the total.
 */
package com.brirovel.doctor.presenter.imp.alarm;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.PeopleAlarm;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.alarm.BaseAlarmListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldAlarmPresenter implements BaseAlarmListContract.Presenter {

    private final BaseAlarmListContract.View view;
    /**
     * Defaults to an empty string rather than null, so the one-argument constructor still passes a
     * non-null houseId to getOldAlarm.
     */
    private String houseId = "";

    public OldAlarmPresenter(BaseAlarmListContract.View view) {

        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * houseId is assigned after start(), so nothing inside start can see it; with start empty this
     * order has no effect yet.
     */
    public OldAlarmPresenter(BaseAlarmListContract.View view, String houseId) {

        this.view = view;
        this.view.setPresenter(this);
        start();
        this.houseId = houseId;
    }

    @Override
    public void getData(final int level, final int page, final int rows, boolean isLoading) {

        final List<BaseListEntity> lists = new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {

                return httpGetService.getOldAlarm(houseId,level,page,rows);
            }
        };

        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isLoading? "":"-1") {

                    @Override
                    public void onNext(HttpResult result) {

                        // Only code 200 is handled as data; any other code shows a short error
                        // toast and the view is not called.
                        if (result.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            List<PeopleAlarm> listOld = Utils.parseObjectToListEntry(object.get("list"),PeopleAlarm.class);
                            // A null or empty list skips conversion, and the view still receives
                            // an empty list plus the server's count.
                            if(listOld != null && listOld.size()>0){
                                for (PeopleAlarm bean : listOld) {
                                    BaseListEntity listBean=new BaseListEntity();
                                    listBean.setName(bean.getReal_name());
                                    listBean.setCount(bean.getCount());
                                    listBean.setDay(bean.getDay());
                                    listBean.setObj(bean);
                                    lists.add(listBean);
                                }
                            }
                            // The total comes from "count", not from the rows, e.g. a page of 10
                            // rows with count 42 reports 42.
                            view.setData(lists,object.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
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
