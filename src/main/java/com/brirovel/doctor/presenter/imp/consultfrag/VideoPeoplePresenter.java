/*
 * Presenter for a list of video chat contacts with recent message previews. getData loads one page
 * of people through getChatPeopleLists with the fixed kind "2". It passes the page's "list" and
 * "count" to view.setDatas. getRecentMsg fetches message records for one id after a given time and
 * passes them to view.setMsg. Failed responses become toasts.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.consultfrag.VideoPeopleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class VideoPeoplePresenter implements VideoPeopleContract.Presenter {
    private final VideoPeopleContract.View view;

    public VideoPeoplePresenter(VideoPeopleContract.View view) {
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
    public void getData(String key, int pageIndex, int pageSize, boolean isRefresh) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getChatPeopleLists(pageIndex,pageSize,key,"2");
            }
        };
        // callWithoutContext needs no activity cast here, unlike the call in getRecentMsg.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isRefresh?"":"-1") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            JSONObject json = Utils.parseObjectToEntry(o.getData(),JSONObject.class);
                            // Missing data still calls setDatas with an empty list and a count of
                            // 0, so the view always gets an update on a 200 reply.
                            if (json == null) {
                                view.setDatas(new ArrayList<PeoPleMsgBean>(), 0);
                                return;
                            }

                            List<PeoPleMsgBean> list = Utils.parseObjectToListEntry(json.get("list"),PeoPleMsgBean.class);

                            // The items come from the "list" key and the total count from the
                            // "count" key of the same response object.
                            view.setDatas(list,json.getInteger("count"));

                        }else{
                            ToastUtil.toastShortMessage(o.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getRecentMsg(String id, long time) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getLightMsgRecords(time,id+"");
            }
        };

        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            List<TIMWebMessage> list = Utils.parseObjectToListEntry(o.getData(),TIMWebMessage.class);
                            view.setMsg(list);
                        }else{
                            // Non-200 replies show a fixed toast instead of the server's message.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }


}
