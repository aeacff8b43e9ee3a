/*
 * Loads one page of sign alarm records for the stored idCard from a GET endpoint and hands them to
 * the list view as generic list rows. The constructor registers the presenter with the view.
 * getData builds a GetApi that calls getSignAlarm with type, page and rows, and runs it through
 * HttpCall without a lifecycle context. On success the response's "list" is turned into
 * BaseListEntity rows and its "count" is passed as the total. Other codes show a short error
 * toast.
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

public class SignAlarmPresenter implements BaseAlarmListContract.Presenter {

    private final BaseAlarmListContract.View view;
    /**
     * Stays null when the one-argument constructor is used; the GetApi reads this field when the
     * request is built.
     */
    private String idCard;

    public SignAlarmPresenter(BaseAlarmListContract.View view) {

        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    /**
     * idCard is assigned after start(), so nothing inside start can see it; with start empty this
     * order has no effect yet.
     */
    public SignAlarmPresenter(BaseAlarmListContract.View view, String idCard) {

        this.view = view;
        this.view.setPresenter(this);
        start();
        this.idCard = idCard;
    }

    @Override
    public void getData(final int type, final int page, final int rows,boolean isLoading) {
        // Created per call and filled in the callback, so each response delivers only its own
        // page.
        final List<BaseListEntity> lists = new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getSignAlarm(idCard,type,page,rows);
            }
        };

        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isLoading? "":"-1") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // A null or empty list skips the loop, and the view still gets an
                            // empty list along with the count.
                            List<PeopleAlarm> listSign = Utils.parseObjectToListEntry(object.get("list"),PeopleAlarm.class);
                            if(listSign != null && listSign.size()>0){
                                for (PeopleAlarm bean : listSign) {
                                    BaseListEntity listBean=new BaseListEntity();
                                    listBean.setName(bean.getReal_name());
                                    listBean.setCount(bean.getCount());
                                    listBean.setDay(bean.getDay());
                                    // The original PeopleAlarm is stored on the row so the view
                                    // can read fields the row does not copy.
                                    listBean.setObj(bean);
                                    lists.add(listBean);
                                }
                            }
                            // The total is the server's "count", e.g. 4 rows on the last page with
                            // count 24 still reports 24.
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
