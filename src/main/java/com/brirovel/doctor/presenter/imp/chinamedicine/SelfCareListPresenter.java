/*
 * Presenter that loads a paged list for a user from getAgentQuestions, parses its "list" field
 * into SelfCareExamBean items and passes them with the "count" field to its view. The request is
 * built as an anonymous GetApi, sent with HttpCall.callWithoutContext and handled by a
 * BaseHttpListener that parses only on code 200. The constructor registers the presenter with the
 * view, then runs the empty start method.
 */
package com.brirovel.doctor.presenter.imp.chinamedicine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.agentinfo.SelfCareExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.chinamedicine.SelfCareListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SelfCareListPresenter implements SelfCareListContract.Presenter{

    private final SelfCareListContract.View view;

    public SelfCareListPresenter(SelfCareListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    /**
     * The page index, size and userid go to the service unchanged. Each response leads to one
     * setData call, either with the parsed items and the count or, on a non-200 code, with null
     * and zero after a toast of the server message.
     */
    @Override
    public void getData(int pageInde, int pageSize, String userid) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return  httpService.getAgentQuestions(pageInde,pageSize,userid);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // Parsing goes through a JSONObject so the items and the total count
                            // can both be read from one payload.
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            List<SelfCareExamBean> sads = Utils.parseObjectToListEntry(json.get("list"), SelfCareExamBean.class);
                            view.setData(sads,json.getInteger("count"));
                        }else{
                            ToastUtil.toastShortMessage(result.getMsg());
                            view.setData(null,0);
                        }
                    }
                });
    }

    @Override
    public void start() {
            
    }

    @Override
    public void finish() {

    }
}
