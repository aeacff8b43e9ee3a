/*
 * Requests the "if_medical_adjust" dropdown dictionary from the server and passes its options to
 * the view. The constructor registers the presenter with the view; getSelect sends the request and
 * handles the reply in onNext.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeMedicineContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class HighFollowChangeMedicinePresenter implements HighFollowChangeMedicineContract.Presenter {

    private final HighFollowChangeMedicineContract.View view;

    public HighFollowChangeMedicinePresenter(HighFollowChangeMedicineContract.View view) {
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
        // Each key names one dictionary to fetch, and the same key is used to read that dictionary
        // back out of the response object, so the two must match.
        String[] par = new String[]{"if_medical_adjust"};
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getAllSelect(par);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                // A code of 200 means success. Any other code shows the server's message as a
                // short toast and leaves the view unchanged.
                if (httpResult.getCode() == 200) {
                    // The data is read as a JSON object keyed by dictionary name, and each value
                    // is parsed into a list of DropDownItemBean options.
                    JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);

                    //通过名称获取数据字典
                    List<DropDownItemBean> if_medical_adjust = Utils.parseObjectToListEntry(jsonObject.get("if_medical_adjust"), DropDownItemBean.class);
                    HighFollowChangeMedicinePresenter.this.view.setSelect(if_medical_adjust);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
