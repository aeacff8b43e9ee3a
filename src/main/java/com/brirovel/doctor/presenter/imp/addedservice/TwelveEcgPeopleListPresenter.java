/*
 * Loads a paged, searchable list of people from getEleCheckLists with the fixed type value 32 and
 * hands the rows and a total count to the view. It also posts an addEcgTask request for one ID
 * card and service id, reporting success through view.addSuccess. Both requests build their
 * listener from view.getContext(), and any code other than 200 shows the server's msg as a toast
 * without updating the view.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.addedservice.TwelveEcgPeopleListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TwelveEcgPeopleListPresenter implements TwelveEcgPeopleListContract.Presenter {
    private final TwelveEcgPeopleListContract.View view;

    /**
     * The presenter registers with the view before the empty start, so the view holds it before
     * getData or addEcg can be called.
     */
    public TwelveEcgPeopleListPresenter(TwelveEcgPeopleListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }
    @Override
    public void getData(final int pageIndex, final int pageSize, final String search, boolean visibleLoading) {
        //有动画的情况,无全局loading
        String loadingTip = "";
        // visibleLoading changes only the listener's loading tip: true keeps the empty string,
        // false passes "-1".
        if (!visibleLoading) {
            loadingTip = "-1";
        }
        //搜索:传到后台
        String searchStr = "";
        String keyword = "";
        // A null or empty search leaves both filters empty. Otherwise length alone picks the
        // field: an 18-character input goes to searchStr, while anything else, such as a
        // 3-character name, goes to keyword, so the two are never both set.
        if (!TextUtils.isEmpty(search)) {
            //身份证,长度18
            if (search.length() == 18) {
                searchStr = search;
            //姓名
            } else {
                keyword = search;
            }
        }
        // Final copies let the anonymous GetApi capture the values, since searchStr and keyword
        // are reassigned above.
        final String searchValue =searchStr;
        final String finalKeyword = keyword;
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getEleCheckLists(pageIndex, pageSize, 32, searchValue, finalKeyword);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), loadingTip) {
                    @Override
                    public void onNext(HttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            // data is parsed as a JSON object: its list entry becomes
                            // AddedServiceBean rows and its count entry is passed on as the total.
                            JSONObject obj = Utils.parseObjectToEntry(baseHttpResult.getData(), JSONObject.class);

                            List<AddedServiceBean> addedServiceBeans = Utils.parseObjectToListEntry(obj.get("list"), AddedServiceBean.class);
                            view.setDatas(addedServiceBeans, obj.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(baseHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends idcard and type in a POST marked as needing a session. Unlike getData, it goes through
     * call with view.getContext() cast to RxAppCompatActivity, so a view whose context is another
     * type throws ClassCastException here.
     */
    @Override
    public void addEcg(String userIdcard, int servicesId) {
        final Map<String, Object> params =  new HashMap<>();
        params.put("idcard", userIdcard);
        params.put("type",servicesId);
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addEcgTask(params);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            view.addSuccess();
                        } else {
                            ToastUtil.toastShortMessage(baseHttpResult.getMsg());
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
