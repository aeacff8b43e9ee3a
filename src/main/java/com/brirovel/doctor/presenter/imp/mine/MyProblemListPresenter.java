/*
 * Loads a page of questions for the doctor's answer list and hands the parsed items and the total
 * count to the view. getDetail builds a GET request from the page index and size and runs it
 * without an activity. On code 200 it unpacks the list and count fields of the data object; any
 * other code shows a fixed error toast rather than the server's message.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.health.ProblemListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 描述：我的问题列表页面
 *
 */

public class MyProblemListPresenter implements ProblemListContract.Presenter {

    private final ProblemListContract.View view;

    public MyProblemListPresenter(ProblemListContract.View view) {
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
    public void getDetail(int pageInde, int PageSize, String shopId, boolean showLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getDocAnswerQuestions(pageInde, PageSize);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The data field is parsed into a JSONObject first so list and count
                            // can be read from the same payload; a page whose list holds 10 items
                            // with count 37 gives the view 10 entities and 37.
                            JSONObject object = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<QuestionEntity> entitys = Utils.parseObjectToListEntry(object.get("list"), QuestionEntity.class);
                            // getInteger returns null when the payload has no count key, and that
                            // null is passed to the view as is.
                            Integer count = object.getInteger("count");
                            view.setDatas(entitys, count);
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}
