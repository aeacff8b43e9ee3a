/*
 * Fetches two option lists for a form in one POST and passes them to the view. getSelect requests
 * the keys podpa and which_side. It reads each back from the returned JSON object as a
 * DropDownItemBean list and calls view.setSelect with them in that order. A non-200 code shows the
 * server message instead.
 */
package com.brirovel.doctor.presenter.imp.new_follow.sugar;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarTizhengContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SugarTizhengPresenter implements SugarTizhengContract.Presenter{
    private final SugarTizhengContract.View view;

    /**
     * The view receives this presenter through setPresenter before the empty start() runs.
     */
    public SugarTizhengPresenter(SugarTizhengContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getSelect() {
        // The keys requested here are the same keys read from the response, so they must change
        // together.
        final String[] params = new String[]{"podpa","which_side"};
        PostApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService retrofit) {
                return retrofit.getAllSelect(params);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if(httpResult.getCode() == 200){
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<DropDownItemBean> footList=Utils.parseObjectToListEntry(jsonObject.get("podpa"), DropDownItemBean.class);
                            List<DropDownItemBean> sideList=Utils.parseObjectToListEntry(jsonObject.get("which_side"), DropDownItemBean.class);
                            // footList holds the podpa options and sideList holds the which_side
                            // options, in the order setSelect takes them.
                            view.setSelect(footList,sideList);
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
