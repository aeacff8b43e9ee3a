/*
 * Loads a paged history of records for one person, identified by ID card, from getEleDetailLists
 * with the fixed type value 32. It also posts addEcgTask requests for that person. List results
 * arrive as a JSON object whose list and count entries become ServicePeopleDetailBean rows and a
 * total for view.setDatas, and a successful add triggers view.addSuccess. Responses with codes
 * other than 200 only show the server's msg as a toast.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.addedservice.TwelvePeopleDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TweEcgPeopleDetailPresenter implements TwelvePeopleDetailContract.Presenter {
    private final TwelvePeopleDetailContract.View view;


    /**
     * setPresenter runs before the empty start, so the view holds this presenter before any
     * request is made.
     */
    public TweEcgPeopleDetailPresenter(TwelvePeopleDetailContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }
    @Override
    public void getData(final int pageIndex, final int pageSize, final  String userIdCard) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getEleDetailLists(pageIndex, pageSize, 32,userIdCard);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            JSONObject obj = Utils.parseObjectToEntry(baseHttpResult.getData(), JSONObject.class);

                            // Rows come from the list entry and the total from count, and the view
                            // receives both in one call for paging.
                            List<ServicePeopleDetailBean> addedServiceBeans = Utils.parseObjectToListEntry(obj.get("list"), ServicePeopleDetailBean.class);
                            view.setDatas(addedServiceBeans,obj.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(baseHttpResult.getMsg());
                        }
                    }
                });
    }


    @Override
    public void addEcg(String userIdcard, int servicesId) {
        final Map<String, Object> params =  new HashMap<>();
        params.put("idcard",userIdcard);
        params.put("type",servicesId);
        BaseApi baseApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addEcgTask(params);
            }
        };
        // Marks the POST as needing a session; getData never calls setNeedSession.
        baseApi.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException before any request is sent.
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
