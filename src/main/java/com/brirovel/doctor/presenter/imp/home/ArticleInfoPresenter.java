/*
 * Fetches a single article by id and passes the parsed news item to the view. The constructor
 * registers with the view and runs an empty start, so nothing is requested until getData is
 * called. The result arrives later, through the listener's onNext.
 */
package com.brirovel.doctor.presenter.imp.home;

import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.ArticleInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class ArticleInfoPresenter implements ArticleInfoContract.Presenter {

    private final ArticleInfoContract.View view;

    public ArticleInfoPresenter(ArticleInfoContract.View view) {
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

    /**
     * The id is captured by the anonymous GetApi and is read only when HttpCall asks it for the
     * observable.
     */
    @Override
    public void getData(String id) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getNewsInfo(id);
            }
        };
        api.setNeedSession(false);
        // view.getContext() is cast to RxAppCompatActivity, so the view must belong to such an
        // activity or this line throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    PreachBean.NewsBean bean = Utils.parseObjectToEntry(httpResult.getData(), PreachBean.NewsBean.class);
                    view.onSuccess(bean);
                } else {
                    // Only code 200 reaches the view; any other code shows a short "failed to get
                    // article" toast and onSuccess is not called.
                    ToastUtil.toastShortMessage("获取文章失败");
                }
            }
        });

    }

}
