/*
 * Saves a new hypertension follow-up record, updates an existing one, and loads a user's last
 * record so the view can fill in the form. submit and update each post the caller's map unchanged
 * to separate endpoints and tell the view only that the call succeeded. getLastData parses the
 * reply into HighBloodVisitBean for setData. The presenter keeps no state beyond the view, and the
 * three calls do not depend on one another.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowStepContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

/**
 * 高血压   -  随访保存、更新及获取上次随访数据
 */
public class HighFollowStepPresenter implements HighFollowStepContract.Presenter {

    private final HighFollowStepContract.View view;

    /**
     * The view is stored before it receives this presenter. The empty start means nothing is
     * fetched on creation.
     */
    public HighFollowStepPresenter(HighFollowStepContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    /**
     * The map is sent as given, so the caller must supply every form field. On a non-200 reply a
     * toast shows the server message and submitSuccess is not called.
     */
    @Override
    public void submit(Map<String,Object> par) {

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // par is captured by the anonymous class, so the same map object is read when the
                // request is built.
                return service.saveHighFollow(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            view.submitSuccess();

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Same flow as submit but against the update endpoint. Success is reported through
     * updateSuccess rather than submitSuccess, so the view can tell the two outcomes apart.
     */
    @Override
    public void update(Map<String, Object> par) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.updateHighFollow(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            view.updateSuccess();

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Fetches the last follow-up record for the given user id with a GET request.
     */
    @Override
    public void getLastData(String userid) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getGxyLastData(userid);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        // Only a 200 reply reaches the view. Any other code produces neither a
                        // toast nor a view call.
                        if(t.getCode() == 200){

                            // The data is parsed straight into HighBloodVisitBean and handed to
                            // setData without further checks.
                            HighBloodVisitBean data = Utils.parseObjectToEntry(t.getData(), HighBloodVisitBean.class);

                            view.setData(data);

                        }
                    }
                });
    }

}
