/*
 * Fetches one page of signed people that match a search key and hands the list and the total count
 * to the view. The constructor registers with the view; start and finish do nothing. getData wraps
 * the index, page size and key in a GetApi and runs it through the shared HTTP caller, which is
 * bound to the view's activity. On a 200 code it reads "list" and "count" from the returned data.
 * Any other code shows the server's message and leaves the view unchanged.
 */
package com.brirovel.doctor.presenter.imp.home;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.home.SignAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class SignPeopleListPresenter implements SignAgentListContract.Presenter {


    private final SignAgentListContract.View view;

    public SignPeopleListPresenter(SignAgentListContract.View view) {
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
    public void getData(final int index, final int pageSize, final String key, boolean isShowLoading) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService getService) {
                return getService.getSignLists(index, pageSize, key);
            }
        };
        // The view's context must be an RxAppCompatActivity or the cast throws. The listener gets
        // "" when isShowLoading is true and "-1" otherwise.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            JSONObject obj = Utils.parseObjectToEntry(httpResult
                                    .getData(), JSONObject.class);
                            // One parsed object supplies both the page of PeopleBean entries and
                            // the total count passed alongside them.
                            List<PeopleBean> list = Utils.parseObjectToListEntry(obj.get("list"), PeopleBean.class);
                            view.setDatas(list, obj.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
