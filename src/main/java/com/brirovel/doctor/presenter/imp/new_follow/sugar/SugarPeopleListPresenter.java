/*
 * Pages through a user's follow-up records and deletes single records by id, reporting results to
 * a list view. getData sends page index, page size and user id in a GET. It expects a data object
 * holding a list and a count, and passes both to view.setDatas. delRecord posts the id as a long
 * and calls view.success on code 200. Failures show a toast: getData uses a fixed message, while
 * delRecord uses the server message.
 */
package com.brirovel.doctor.presenter.imp.new_follow.sugar;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarPeopleListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SugarPeopleListPresenter implements SugarPeopleListContract.Presenter {
    private final SugarPeopleListContract.View view;

    /**
     * Registers this presenter with the view before the empty start() runs.
     */
    public SugarPeopleListPresenter(SugarPeopleListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {
    }

    @Override
    public void getData(final int pageInde, final int pageSize, final String userId, final boolean showLoading) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService retrofit) {
                return retrofit.getPeopleSugarList(pageInde, pageSize,userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The data object carries the page rows under "list" and the total
                            // under "count". The count is read as an Integer and passed straight
                            // to setDatas.
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<DiabetesTwoVisitBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), DiabetesTwoVisitBean.class);
                            view.setDatas(list,jsonObject.getInteger("count"));
                        } else {
                            // Unlike delRecord, this branch does not show the server message; the
                            // toast text is fixed.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void delRecord(final String id) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService retrofit) {
                return retrofit.delSugarFollowRecord(Long.parseLong(id));
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), ""){
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            // view.success receives no arguments; the deleted id is not passed
                            // back to the view.
                            view.success();
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
