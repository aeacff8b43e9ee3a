/*
 * Loads one page of registered people for the stored examination group and year, filtered by the
 * supplementary-examination flag. getData reads a GroupBean saved as JSON under "grouplists" in
 * shared preferences. If it is absent or its value is empty, getData shows a toast and sends
 * nothing. Otherwise it builds the page request, marks it as needing a session, and runs it
 * through HttpCall with the view's context as an RxAppCompatActivity. On code 200 it passes the
 * list and total count to view.setData. Any other code shows the server message and calls setData
 * with null and 0.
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
import com.brirovel.doctor.presenter.contract.oldcheck.OldTypeContract;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class OldAssistCheckListPresenter implements OldTypeContract.Presenter {
    private final OldTypeContract.View view;

    /**
     * Registers this presenter with the view before the empty start() runs.
     */
    public OldAssistCheckListPresenter(OldTypeContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(final int page, final int limit, final int status,final String idcard, final boolean isShowLoading) {
        String obj = SPUtils.get("grouplists", "").toString();
        // The stored string is parsed back into a GroupBean; it supplies both the group id and the
        // year id sent below.
        final GroupBean zkBean = Utils.parseObjectToEntry(obj, GroupBean.class);
        // Only the value is checked for emptiness, because it is sent as examination_year_id; the
        // group id is sent as found.
        if(zkBean!=null && !TextUtils.isEmpty(zkBean.getValue())){
            final Map<String, Object> params = new HashMap<>();
            params.put("page", page);
            // status becomes a boolean: 0 gives false, and any other value, such as 1 or -1, gives
            // true.
            params.put("is_supplementary_examination", status!=0);
            params.put("limit", limit);
            params.put("examination_group_id", zkBean.getGroup_id());
            params.put("examination_year_id", zkBean.getValue());
            params.put("idcard",idcard);
            BaseApi api = new PostApi() {

                @Override
                public Observable getObservable(HttpPostService retrofit) {
                    return retrofit.registerPage(params);
                }
            };
            // The session flag is set before the call is made, so the request goes out with it.
            api.setNeedSession(true);
            // The cast throws ClassCastException when the view's context is not an
            // RxAppCompatActivity.
            HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                    .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
                        @Override
                        public void onNext(HttpResult httpResult) {
                            if (httpResult.getCode() == 200) {
                                JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                                List<OldPeopleBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), OldPeopleBean.class);
                                view.setData(list, jsonObject.getInteger("count"));
                            } else {
                                ToastUtil.toastShortMessage(httpResult.getMsg());
                                // On failure the view still receives a call, with a null list and
                                // a count of 0.
                                view.setData(null, 0);
                            }
                        }
                    });
        }else {
            // Without a stored year task the request is skipped, and the view is not called at
            // all.
            ToastUtil.toastShortMessage("请选择年度任务");
        }
    }

    @Override
    public void start() {

    }
}
