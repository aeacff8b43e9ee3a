/*
 * Fetches the symptom option list for the hypertension follow-up and gives it to the view. The
 * constructor stores the view and registers this presenter on it. getSelect sends the single
 * "symptom" key, reads the list back under the same key, and calls setSelect. A non-200 reply
 * shows the server message as a toast instead.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSymptomContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 高血压   -    症状
 */
public class HighFollowSymptomPresenter implements HighFollowSymptomContract.Presenter {

    private final HighFollowSymptomContract.View view;

    /**
     * The view is assigned before setPresenter, so the view can call this presenter at once. start
     * is a no-op.
     */
    public HighFollowSymptomPresenter(HighFollowSymptomContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    @Override
    public void getSelect() {
        // This key is both the request parameter and the member name read from the reply.
        final String[] par = {"symptom"};

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getAllSelect(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            // The data is parsed as an object, for example {"symptom":[...]}, and
                            // the list is taken from that member.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DropDownItemBean> symptom = Utils.parseObjectToListEntry(object.get("symptom"), DropDownItemBean.class);

                            // The view receives the parsed list and nothing else.
                            view.setSelect(symptom);

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }
}
