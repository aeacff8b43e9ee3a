/*
 * Loads the two dropdown option lists for the hypertension lifestyle-guidance step and hands them
 * to the view. The view is its only state. The constructor registers this presenter on that view.
 * getSelect sends one request naming both dictionary keys, then splits the reply by those same
 * keys. A non-200 reply shows the server message as a toast and leaves the view unchanged.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowLifeMethodContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 高血压 -  生活方式指导
 */
public class HighFollowLifeMethodPresenter implements HighFollowLifeMethodContract.Presenter {

    private final HighFollowLifeMethodContract.View view;

    /**
     * The view is stored before setPresenter, so the view can call back into this presenter at
     * once. start is empty, so building the presenter sends no request.
     */
    public HighFollowLifeMethodPresenter(HighFollowLifeMethodContract.View view) {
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
        // These keys are sent to the server and also read back from the reply, so a key added here
        // must be parsed below and passed to setSelect too.
        final String[] par = {"psychological_adjustment","salt_intake"};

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

                            // The data payload is read as an object keyed by dictionary name, for
                            // example {"psychological_adjustment":[...],"salt_intake":[...]}.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DropDownItemBean> psychological_adjustment = Utils.parseObjectToListEntry(object.get("psychological_adjustment"), DropDownItemBean.class);
                            List<DropDownItemBean> salt_intake = Utils.parseObjectToListEntry(object.get("salt_intake"), DropDownItemBean.class);

                            // The order, psychological adjustment then salt intake, must match the
                            // parameter order of the view's setSelect.
                            view.setSelect(psychological_adjustment,salt_intake);

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }
}
