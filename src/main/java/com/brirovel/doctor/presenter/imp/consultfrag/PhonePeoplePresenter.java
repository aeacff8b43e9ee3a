/*
 * Presenter that loads a searchable, paged list of PeoPleMsgBean records and the message records
 * of one conversation for its view. The list request passes the search key and a fixed "1" to
 * getChatPeopleLists and goes through HttpCall.callWithoutContext; the message request uses
 * getLightMsgRecords and is bound to the view's activity through HttpCall.call. Both are anonymous
 * GetApi objects whose BaseHttpListener callbacks parse only on code 200. The constructor
 * registers the presenter with the view, then runs the empty start method.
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
import com.brirovel.doctor.presenter.contract.consultfrag.PhonePeopleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PhonePeoplePresenter implements PhonePeopleContract.Presenter {

    private final PhonePeopleContract.View view;

    public PhonePeoplePresenter(PhonePeopleContract.View view) {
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

    /**
     * The page index, size and key go to the service unchanged; isTcp only picks the listener's
     * second argument, an empty string when true and "-1" otherwise.
     */
    @Override
    public void getData(String key,int pageIndex, int PageSize, boolean isTcp) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getChatPeopleLists(pageIndex, PageSize,key,"1");
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isTcp ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // A null payload is handled as an empty page, giving the view an empty
                            // list and a zero count without further parsing.
                            if(json == null){
                                view.setDatas(new ArrayList<PeoPleMsgBean>(),0);
                                return;
                            }
                            // Otherwise the "list" field is parsed into PeoPleMsgBean items and
                            // passed with the "count" field.
                            List<PeoPleMsgBean> sads = Utils.parseObjectToListEntry(json.get("list"), PeoPleMsgBean.class);
                            view.setDatas(sads,json.getInteger("count"));
                        } else {
                            // A non-200 code toasts the server message and does not clear the list
                            // already shown.
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests message records for id through getLightMsgRecords with date as the first argument;
     * ""+id makes a null id the text "null" instead of failing.
     */
    @Override
    public void getRecentMsg(String id, long date) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getLightMsgRecords(date,""+id);
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity or it throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {

                            // The payload is parsed directly as a list of TIMWebMessage, with no
                            // list and count wrapper.
                            view.setMsg(Utils.parseObjectToListEntry(result.getData(),TIMWebMessage.class));
                        } else {
                            // A non-200 code shows a fixed message instead of the server's and
                            // never reaches setMsg.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}
