/*
 * Pages through one person's detail records and creates new ECG tasks for that person. getData
 * calls getEleDetailLists with the third argument fixed at 31 and the given idcard, then unwraps
 * "list" into ServicePeopleDetailBean objects and passes them with "count" to view.setDatas.
 * addEcg posts an idcard/type map through addEcgTask and calls view.addSuccess. Only code 200
 * counts as success; any other code toasts the server message.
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
import com.brirovel.doctor.presenter.contract.addedservice.OnePeopleDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OneEcgPeopleDetailPresenter implements OnePeopleDetailContract.Presenter {

    private final OnePeopleDetailContract.View view;

    /**
     * The presenter registers itself with the view before the empty start() runs.
     */
    public OneEcgPeopleDetailPresenter(OnePeopleDetailContract.View view) {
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
    public void getData(int pageIndex, int pageSize, String idcard) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getEleDetailLists(pageIndex, pageSize, 31, idcard);
            }
        };
        // The listing goes through callWithoutContext and needs no session flag, while addEcg
        // needs both the activity and a session.
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject entry = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<ServicePeopleDetailBean> beans = Utils.parseObjectToListEntry(entry.get("list"), ServicePeopleDetailBean.class);
                            view.setDatas(beans, entry.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void addEcg(String idcard, int type) {
        // The request body has exactly two keys, "idcard" and "type", and type is stored as an
        // Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("idcard", idcard);
        params.put("type", type);

        BaseApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.addEcgTask(params);
            }
        };
        // The session flag must be set on the api object before it is handed to HttpCall.
        postApi.setNeedSession(true);
        // The view's context is cast to RxAppCompatActivity, so a view hosted in any other context
        // type throws ClassCastException here.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // On success only addSuccess is called; the list is not reloaded here,
                            // so refreshing it is up to the view.
                            view.addSuccess();
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

}
