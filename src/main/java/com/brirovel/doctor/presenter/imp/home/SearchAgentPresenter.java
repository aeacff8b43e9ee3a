/*
 * Looks up a member by ID card number and signs a chosen user, reporting results through the view.
 * search sends a GET and signAgent sends a POST, both through HttpCall bound to the view's
 * RxAppCompatActivity. Each listener is also given the view's context. The presenter keeps no
 * state between the two calls.
 */
package com.brirovel.doctor.presenter.imp.home;

import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.home.SearchAgentContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SearchAgentPresenter implements SearchAgentContract.Presenter {

    private final SearchAgentContract.View view;

    public SearchAgentPresenter(SearchAgentContract.View view) {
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
    public void search(final String card) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.searcgAgengByCard(card);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    // Null data is checked before parsing, so parseObjectToEntry is never given
                    // null.
                    if (httpResult.getData() == null){
                        ToastUtil.toastShortMessage("暂无该会员信息,请检查身份证是否输入正确");
                        return;
                    }
                    PeopleDetailBean agent = Utils.parseObjectToEntry(httpResult.getData(), PeopleDetailBean.class);
                    if (agent == null){
                        ToastUtil.toastShortMessage("暂无该会员信息,请检查身份证是否输入正确");
                    }else {
                        view.setData(agent);
                    }
                }
            }
        });
    }

    @Override
    public void signAgent(final String userId) {
        final Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService apiService) {
                return apiService.submitSign(params);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (200 == httpResult.getCode()) {
                    view.signSuccess();
                }else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
