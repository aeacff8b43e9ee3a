/*
 * Pages through the list of blood-pressure service users, optionally filtered by a single search
 * box. getData decides whether the keyword is sent as the idCard argument or as the keys argument
 * of getBloodPressLists. It then unwraps "list" into AddedServiceBean objects and passes them with
 * "count" to view.setDatas. The isHasLoading flag picks the text argument given to
 * BaseHttpListener.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressPeopleListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class BloodPressPeopleListPresenter implements BloodPressPeopleListContract.Presenter {

    private final BloodPressPeopleListContract.View view;

    /**
     * The presenter registers itself with the view; start() has an empty body.
     */
    public BloodPressPeopleListPresenter(BloodPressPeopleListContract.View view) {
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
    public void getData(int pageIndex, int pageSize, String keyword, boolean isHasLoading) {
        // The routing depends only on length. An 18-character keyword is sent as idCard with keys
        // empty, any other non-empty keyword is sent as keys with idCard empty, and a null or
        // empty keyword sends both empty. For example, "Li" becomes keys="Li", idCard="".
        final String  idCard;
        final String keys;
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.length() == 18) {
                idCard = keyword;
                keys = "";
            } else {
                keys = keyword;
                idCard = "";
            }
        } else {
            keys = "";
            idCard = "";
        }
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Both strings are final because the anonymous GetApi captures them; the third
                // argument is fixed at 1.
                return httpService.getBloodPressLists(pageIndex, pageSize, 1, idCard, keys);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isHasLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject entry = Utils.parseObjectToEntry(result.getData(), JSONObject.class);
                            List<AddedServiceBean> beans = Utils.parseObjectToListEntry(entry.get("list"), AddedServiceBean.class);
                            // The "count" value comes from the same data object as "list", so one
                            // response gives the view both the page and the total.
                            view.setDatas(beans, entry.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

}
