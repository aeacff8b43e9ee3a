/*
 * Shows one question's answers and submits a new answer to it. getDetail fetches a page of answers
 * for a title id, flattens each into a "doctor name:answer" line and passes the lines with the
 * server's total count to the view. answerQuestion posts the answer text with the title id through
 * the activity-bound HttpCall path and tells the view on success. The two calls share no state, so
 * nothing here reloads the answers after a successful reply.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.health.AnswerEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.health.ProblemInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ProblemInfoPresenter implements ProblemInfoContract.Presenter {
    /**
     * The only state; it is used for callbacks, as the listener's context and, in answerQuestion,
     * as the activity for the request.
     */
    private final ProblemInfoContract.View view;

    public ProblemInfoPresenter(ProblemInfoContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getDetail(final String titleId, int pageInde, int PageSize) {
        // Created per call and filled inside onNext, so each request hands the view a fresh list.
        final List<String> lists = new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getAgentAnswerInfo(titleId, pageInde, PageSize);
            }
        };

        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                            List<AnswerEntity> list = Utils.parseObjectToListEntry(jsonObject.get("list"), AnswerEntity.class);
                            // A null or empty list skips the loop, and the view still receives an
                            // empty list together with the count.
                            if (list != null && list.size() > 0) {
                                for (AnswerEntity quesEntity : list) {
                                    // For example, an entry with doctor name A and answer B
                                    // becomes the line "A:B".
                                    lists.add(quesEntity.getDoctor_name() + ":" + quesEntity.getAnswer());
                                }
                            }
                            view.setDatas(lists, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void answerQuestion(final String id, final String txt) {
        final Map<String, Object> maps = new HashMap<>();
        // The body carries the answer text under answer and the question id under title_id.
        maps.put("answer", txt);
        maps.put("title_id", id);
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.answerQuestion(maps);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            view.anserSuccess();
                        } else {
                            // This failure toast differs from the generic one used by getDetail.
                            ToastUtil.toastShortMessage("回复出错了");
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
