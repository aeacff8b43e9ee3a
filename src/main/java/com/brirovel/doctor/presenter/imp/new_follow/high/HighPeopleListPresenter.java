/*
 * Lists one user's hypertension follow-up records page by page and deletes a record by id. getData
 * sends page index, page size and user id. It reads the "list" array as HighBloodVisitBean items
 * and the "count" integer from the reply, and passes both to setDatas. delRecord posts the id as a
 * long and calls view.success on a 200 reply. Non-200 replies in either method show the server
 * message as a toast.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighPeopleListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 高血压   -  用户的高血压随访记录列表
 */
public class HighPeopleListPresenter implements HighPeopleListContract.Presenter {

    private final HighPeopleListContract.View view;

    /**
     * The view is stored first and then given this presenter. The empty start means no page is
     * requested on creation.
     */
    public HighPeopleListPresenter(HighPeopleListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    /**
     * isLoading picks the listener's second argument: "" when true and "-1" when false. How that
     * string is used is decided inside BaseHttpListener.
     */
    @Override
    public void getData(final int pageInde, final int pageSize, final String userId,boolean isLoading) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // The page index, page size and user id are passed straight to the request as
                // given.
                return service.getPeopleHighList(pageInde, pageSize, userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isLoading?"":"-1") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            // The reply data must be an object with a "list" array and a "count"
                            // integer, for example {"list":[...],"count":25}.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<HighBloodVisitBean> list = Utils.parseObjectToListEntry(object.get("list"), HighBloodVisitBean.class);

                            // The page's records and the count from the reply go to the view
                            // together in one call.
                            view.setDatas(list,object.getInteger("count"));

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }

    /**
     * 删除 高血压 随访记录
     */
    @Override
    public void delRecord(final String id) {
        // The id arrives as a String and is converted with Long.parseLong when the request is
        // built. A non-numeric id throws NumberFormatException at that point.
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.delHighFollowRecord(Long.parseLong(id));
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){
                            // success takes no arguments, so the view is not told which id was
                            // removed.
                            view.success();
                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }
}
