/*
 * Presenter that loads a paged list of MindExamBean records for a user and a single MindExamBean
 * fetched by a fixed identifier, passing both to its view. Both requests go through
 * HttpCall.callWithoutContext with an anonymous GetApi and a BaseHttpListener that parses data
 * only on code 200. The constructor registers the presenter with the view before the empty start
 * method runs.
 */
package com.brirovel.doctor.presenter.imp.chinamedicine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.chinamedicine.MindPressHisContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class MindPressHisListPresenter implements MindPressHisContract.Presenter{

    /**
     * Held for the presenter's lifetime; each callback reads its context for the listener and
     * delivers results through it.
     */
    private final MindPressHisContract.View view;

    public MindPressHisListPresenter(MindPressHisContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    /**
     * Calls getAgentQuestions with the page index, size and userid unchanged; a successful
     * response is split into its "list" and "count" fields.
     */
    @Override
    public void getData(int pageInde, int pageSize,String userid) {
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
                            // The data is converted to a fastjson JSONObject first so the list can
                            // be parsed into MindExamBean items and the count read on its own.
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            List<MindExamBean> sads = Utils.parseObjectToListEntry(json.get("list"), MindExamBean.class);
                            if(sads!=null){
                                int t = sads.size();
                            }
                            view.setData(sads,json.getInteger("count"));
                        }else{
                            // A non-200 code toasts the server message and clears the view with a
                            // null list and a count of zero.
                            ToastUtil.toastShortMessage(result.getMsg());
                            view.setData(null,0);
                        }
                    }
                });
    }

    /**
     * Takes no user argument, so every call asks for the same record. On success the data is
     * parsed straight into one MindExamBean for setExamData; on failure the view is left unchanged
     * apart from the toast.
     */
    @Override
    public void getExamInfo() {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // The same fixed identifier as MindPressExamPresenter and MindPressExamResultPresenter.
                return httpService.getxlylNewList("a909987322a64a1cae0d464cd3be600d");
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.setExamData(Utils.parseObjectToEntry(result.getData(), MindExamBean.class));
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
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
