/*
 * Fetches two dropdown dictionaries, "if_medical_adjust" and "referral_result", from the server in
 * one request and passes both option lists to the view. The constructor registers the presenter
 * with the view; getSelect sends the request and unpacks the reply in onNext.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class HighFollowChangePresenter implements HighFollowChangeContract.Presenter {

    private final HighFollowChangeContract.View view;

    public HighFollowChangePresenter(HighFollowChangeContract.View view) {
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
    public void getSelect() {
        // Both keys go in one request; each key is used again to read its list out of the returned
        // object, so the strings must match.
        String[] par = new String[]{"if_medical_adjust","referral_result"};
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getAllSelect(par);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                // Only code 200 updates the view. Other codes show the server's message as a short
                // toast.
                if (httpResult.getCode() == 200) {
                    JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);

                    //通过名称获取数据字典
                    List<DropDownItemBean> if_medical_adjust = Utils.parseObjectToListEntry(jsonObject.get("if_medical_adjust"), DropDownItemBean.class);
                    List<DropDownItemBean> referral_result = Utils.parseObjectToListEntry(jsonObject.get("referral_result"), DropDownItemBean.class);
                    // The argument order matters: the medication-adjustment options come first and
                    // the referral-result options second, matching the order in which they are
                    // read.
                    HighFollowChangePresenter.this.view.setSelect(if_medical_adjust,referral_result);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
