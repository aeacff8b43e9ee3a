/*
 * Loads a list of articles for the search screen and hands it to its view. The constructor
 * registers itself with the view and then calls start, which does nothing here. getData builds a
 * GET request and runs it through the shared HTTP caller, which is tied to the view's activity.
 * The parsed list goes back to the view, or null when the result code is not 200 or the call
 * fails.
 */
package com.brirovel.doctor.presenter.imp.home;

import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.SearchArticleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class SearchArticlePresenter implements SearchArticleContract.Presenter {


    private final SearchArticleContract.View view;

    public SearchArticlePresenter(SearchArticleContract.View view) {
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
    public void getData(String key) {

        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                // The request always asks for page 1 with 6 items.
                return getService.getNewList(1,6);
            }
        };
        getApi.setNeedSession(false);

        // view.getContext() must be an RxAppCompatActivity, or this cast throws ClassCastException
        // before any request is made.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success; the data is then converted to a
                        // PreachBean and its list is shown. Any other code passes null to the
                        // view.
                        if (httpResult.getCode() == 200) {
                            PreachBean bean = Utils.parseObjectToEntry(httpResult
                                    .getData(), PreachBean.class);
                            view.setData(bean.getList());
                        } else {
                            view.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base listener's error handling runs first; then the view gets null
                        // and a short toast is shown.
                        super.onError(e);
                        view.setData(null);
                        ToastUtil.toastShortMessage("查询出错了");
                    }
                });
    }
}
