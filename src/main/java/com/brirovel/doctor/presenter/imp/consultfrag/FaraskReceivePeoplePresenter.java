/*
 * Presenter that loads a searchable, paged list of FarAskPeoPleMsgBean records for the logged-in
 * user and the message records of one conversation. The list request reads the user id from the
 * UserData singleton inside getObservable, so token info must already be loaded, and goes through
 * HttpCall.callWithoutContext. The message request is bound to the view's activity through
 * HttpCall.call. Both use anonymous GetApi objects and BaseHttpListener callbacks that parse only
 * on code 200. The constructor registers the presenter with the view, then runs the empty start
 * method.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.TIMWebMessage;
import com.brirovel.doctor.entity.consultfrag.FarAskPeoPleMsgBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.consultfrag.FaraskReceivePeopleContract;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.data.UserData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class FaraskReceivePeoplePresenter implements FaraskReceivePeopleContract.Presenter {

    private final FaraskReceivePeopleContract.View view;

    public FaraskReceivePeoplePresenter(FaraskReceivePeopleContract.View view) {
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
     * key, the page index and the size are sent unchanged; isTcp only chooses the listener's
     * second argument, an empty string when true and "-1" otherwise.
     */
    @Override
    public void getData(String key,int pageIndex, int PageSize, boolean isTcp) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // getTokenInfo and getExt must return non-null values here or building the request
                // throws.
                return httpService.getFaraskReceivePeopleLists(pageIndex, PageSize,key, UserData.getInstance().getTokenInfo().getExt().getUser_id());
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isTcp ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            // A null payload counts as an empty page, so the view gets an empty
                            // list and a zero count rather than a parse on null.
                            if(json == null){
                                view.setDatas(new ArrayList<FarAskPeoPleMsgBean>(),0);
                                return;
                            }
                            // Otherwise the "list" field is parsed into beans and the "count"
                            // field is passed with them.
                            List<FarAskPeoPleMsgBean> sads = Utils.parseObjectToListEntry(json.get("list"), FarAskPeoPleMsgBean.class);
                            view.setDatas(sads,json.getInteger("count"));
                        } else {
                            // A non-200 code only toasts the server message; the list already
                            // shown is not reset.
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests message records for id, passing date first; ""+id turns a null id into the text
     * "null" instead of failing.
     */
    @Override
    public void getRecentMsg(String id, long date) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getMsgRecords(date,""+id);
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The payload is parsed directly as a list of TIMWebMessage, with no
                            // list and count wrapper as in getData.
                            view.setMsg(Utils.parseObjectToListEntry(result.getData(),TIMWebMessage.class));
                        } else {
                            // A non-200 code shows a fixed message and does not call setMsg.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}
