/*
 * Loads one page of people for a list screen, using the year task stored under the grouplists
 * preference. getData parses that stored GroupBean and, if it is missing or has an empty value,
 * shows a toast and sends no request. Otherwise it POSTs paging, a fixed status of 0, the group
 * and year ids and the idcard filter to registerAll. A 200 reply gives the view the list and total
 * count; any other code shows a toast and passes null with a count of 0.
 */
package com.brirovel.doctor.presenter.imp.oldcheck;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.oldcheck.GroupBean;
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.oldcheck.OldPeopleListContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OldSignListPresenter implements OldPeopleListContract.Presenter {

    private final OldPeopleListContract.View view;

    public OldSignListPresenter(OldPeopleListContract.View view) {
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

        // Reads the saved task as JSON, falling back to an empty string when nothing was stored.
        GroupBean groupBean = Utils.parseObjectToEntry(SPUtils.get("grouplists", "").toString(), GroupBean.class);

        if(groupBean== null || TextUtils.isEmpty(groupBean.getValue()) ){
            ToastUtil.toastShortMessage("请选择年度任务");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Fixed at 0 here, while the no-sign presenter sends -1 to notRegisterAll with otherwise
        // matching parameters.
        params.put("status", 0);
        params.put("limit", limit);
        params.put("examination_group_id", groupBean.getGroup_id());
        params.put("examination_year_id", groupBean.getValue());
        params.put("idcard", idcard);
        BaseApi baseApi = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.registerAll(params);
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
                            view.setData(oldPeopleBeans, jsonObject.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());

                            // On failure the view still receives a call, with a null list and a
                            // count of 0.
                            view.setData(null, 0);
                        }
                    }
                });
    }
}
