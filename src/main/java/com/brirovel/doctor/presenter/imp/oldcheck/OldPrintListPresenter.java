/*
 * Serves the print list screen with two independent requests. getData reads the saved grouplists
 * GroupBean and stops with a toast when it is missing or its value is empty. Otherwise it POSTs
 * page, limit, group and year ids and the idcard to finishPage, with no status field, and passes
 * the list and count to the view. downLoad sends a GET with a record id and a year id and gives
 * the view the returned data as a URL string. Both requests need the session, and both show the
 * server message as a toast on any non-200 code.
 */
package com.brirovel.doctor.presenter.imp.oldcheck;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.oldcheck.GroupBean;
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.oldcheck.OldPrintListContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OldPrintListPresenter implements OldPrintListContract.Presenter {

    private final OldPrintListContract.View view;

    public OldPrintListPresenter(OldPrintListContract.View view) {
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



    @Override
    public void getData(int page, int limit, int group, String idcard, boolean isAll) {

        // The task selection is stored as JSON under grouplists, and an empty string is used when
        // nothing was saved.
        GroupBean groupBean = Utils.parseObjectToEntry(SPUtils.get("grouplists", "").toString(), GroupBean.class);

        if(groupBean== null || TextUtils.isEmpty(groupBean.getValue()) ){
            ToastUtil.toastShortMessage("请选择年度任务");
            return;
        }

        // Unlike the two people-list presenters, no status is sent, and the endpoint is
        // finishPage.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        params.put("examination_group_id", groupBean.getGroup_id());
        params.put("examination_year_id", groupBean.getValue());
        params.put("idcard", idcard);
        BaseApi baseApi = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.finishPage(params);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isAll?"":"-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){
                            JSONObject jsonObject = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<OldPeopleBean> oldPeopleBeans = Utils.parseObjectToListEntry(jsonObject.get("list"), OldPeopleBean.class);

                            // count comes from the same data object as list, so both must be
                            // present in a 200 reply.
                            view.setData(oldPeopleBeans, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());

                            // A failed page still updates the view, with a null list and a count
                            // of 0.
                            view.setData(null, 0);
                        }
                    }
                });


    }

    @Override
    public void downLoad(String recordId, String examination_year_id) {

        BaseApi baseApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // The year id is passed explicitly by the caller rather than read from the stored
                // GroupBean as getData does.
                return httpService.uploadWordData(recordId, examination_year_id);
            }
        };
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if(result.getCode() == 200){

                            // The data payload is converted with toString, so whatever the server
                            // returns reaches the view as the download URL text.
                            view.setDownloadUrl(result.getData().toString());

                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }

                    }
                });

    }
}
