/*
 * Loads one page of questions for a user id and passes the question entities plus the server's
 * total count to the view. The request runs without an activity context. On code 200 the payload
 * is parsed into a JSONObject whose list and count fields are read; otherwise a fixed error toast
 * is shown.
 */
package com.brirovel.doctor.presenter.imp.health;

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

public class ProblemListPresenter implements ProblemListContract.Presenter {

    private final ProblemListContract.View view;

    /**
     * Registers with the view, then calls the empty start hook.
     */
    public ProblemListPresenter(ProblemListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getDetail(final int pageInde, final int PageSize, final String userid, boolean showProgress) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Page index, page size and user id are forwarded in that order, unchanged.
                return httpService.getAgentQuestions(pageInde, PageSize, userid);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showProgress ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                            List<QuestionEntity> list = Utils.parseObjectToListEntry(jsonObject.get("list"), QuestionEntity.class);
                            view.setDatas(list, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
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
