/*
 * Presenter that fetches a consultation count summary and a paged question list for its view. Each
 * method wraps a HttpGetService call in an anonymous GetApi, sends it with
 * HttpCall.callWithoutContext and subscribes a BaseHttpListener whose second argument is an empty
 * string when isTcp is true and "-1" otherwise. Results are parsed with Utils only on code 200 and
 * passed to setDatas or setQuestions. The constructor registers the presenter with the view and
 * then calls the empty start method.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.entity.home.ConsultCountBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.consultfrag.ConsultFragContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class ConsultFragPresenter implements ConsultFragContract.Presenter {

    private final ConsultFragContract.View view;

    public ConsultFragPresenter(ConsultFragContract.View view) {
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

    /**
     * Requests the count summary; isTcp does not change the request, only the second argument
     * given to the listener.
     */
    @Override
    public void getData(boolean isTcp) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getConsultcount();
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isTcp?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The whole payload maps to one ConsultCountBean; a non-200 code
                            // leaves the view untouched and toasts the server message.
                            ConsultCountBean bean = Utils.parseObjectToEntry(result.getData(), ConsultCountBean.class);
                            view.setDatas(bean);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests one page of questions; the third getAgentQuestions argument, which the other
     * presenters here fill with a user id, is sent empty.
     */
    @Override
    public void getQuestions(int pageIndex, int PageSize, boolean isTcp) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getAgentQuestions(pageIndex, PageSize,"");
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isTcp ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // The "list" field becomes QuestionEntity items and the "count" field
                            // is passed alongside them.
                            List<QuestionEntity> sads = Utils.parseObjectToListEntry(json.get("list"), QuestionEntity.class);
                            view.setQuestions(sads,json.getInteger("count"));
                        } else {
                            // A non-200 code shows a fixed message instead of the server's and
                            // leaves the view unchanged.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}
