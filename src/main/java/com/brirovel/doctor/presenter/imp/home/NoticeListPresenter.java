/*
 * Loads pages of notices for a list screen and passes each page, with the server's total count, to
 * the view. Requests go through callWithoutContext, and the returned Subscription is kept so that
 * finish can cancel a pending request. start does nothing, so loading begins only when the view
 * calls getData.
 */
package com.brirovel.doctor.presenter.imp.home;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.NoticeListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class NoticeListPresenter implements NoticeListContract.Presenter {

    private final NoticeListContract.View view;

    /**
     * Only the latest request is held here. A second getData call replaces it, so finish cancels
     * only that most recent one.
     */
    private Subscription subscription;

    public NoticeListPresenter(NoticeListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {
        // This skips the case where getData was never called and the case where the request has
        // already ended or been cancelled.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void getData(final int pageInde, final int pageSize) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService apiService) {
                return apiService.getNoticeLists(pageInde, pageSize);
            }
        };
        // The context goes to the listener instead of HttpCall, so the view need not be an
        // RxAppCompatActivity here.
        subscription = HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    // The page object carries the items in "list" and the total number of notices
                    // in "count"; both go to setData together.
                    Object obj = jsonObject.get("list");
                    List<NoticeBean> noticeBeans = Utils.parseObjectToListEntry(obj, NoticeBean.class);
                    view.setData(noticeBeans, jsonObject.getInteger("count"));
                }else {
                    // Other codes show the server's message and do not call setData.
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
