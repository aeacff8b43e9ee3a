/*
 * Fetches two dropdown lists for the hypertension follow-up screen, the visit_sort categories and
 * the next_step options, and passes them to the view. The constructor stores the view and
 * registers this presenter on it. getSelect requests both keys in one call and parses each list
 * out of the reply by the same name. Non-200 replies only toast the server message.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowTypeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 高血压   -  高血压随访分类和下一步
 */
public class HighFollowTypePresenter implements HighFollowTypeContract.Presenter {

    private final HighFollowTypeContract.View view;

    /**
     * Stores the view before registering on it. start is empty, so options load only when
     * getSelect is called.
     */
    public HighFollowTypePresenter(HighFollowTypeContract.View view) {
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
        // The keys are sent to the server and reused below as member names in the reply, so both
        // places must stay in step.
        final String[] par = {"visit_sort","next_step"};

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

                            // The data is read as an object, for example
                            // {"visit_sort":[...],"next_step":[...]}.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DropDownItemBean> visit_sort = Utils.parseObjectToListEntry(object.get("visit_sort"), DropDownItemBean.class);
                            List<DropDownItemBean> next_step = Utils.parseObjectToListEntry(object.get("next_step"), DropDownItemBean.class);

                            // The view gets visit_sort first and next_step second, matching its
                            // setSelect parameters.
                            view.setSelect(visit_sort,next_step);

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }
}
