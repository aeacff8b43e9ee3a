/*
 * Presenter that loads a paged history of ZYExamBean records for a user and a single ZYExamBean
 * for the same user, and pushes each result to its view. Each request wraps one HttpGetService
 * call in an anonymous GetApi, hands it to the HttpCall singleton and subscribes a
 * BaseHttpListener whose onNext parses the data with Utils only when the code is 200. The
 * constructor registers the presenter with the view and then calls start, which does nothing here.
 * The list request uses callWithoutContext, while the exam request casts the view's context to
 * RxAppCompatActivity, so that view must be hosted by such an activity.
 */
package com.brirovel.doctor.presenter.imp.chinamedicine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.chinamedicine.ChinaMedicineHisContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class ChinaMedicineHisListPresenter implements ChinaMedicineHisContract.Presenter {

    /**
     * The only state, fixed at construction; every callback uses it for a context and for
     * delivering results.
     */
    private final ChinaMedicineHisContract.View view;

    public ChinaMedicineHisListPresenter(ChinaMedicineHisContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    /**
     * Requests one page for userid, passing the page index and size to chinaMedicalList unchanged.
     * Each response yields one setData call: parsed records with the server's count on success, or
     * null and zero on a non-200 code, so the view must accept a null list.
     */
    @Override
    public void getData(int pageInde, int pageSize, String userid) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return  httpService.chinaMedicalList(pageInde,pageSize,userid);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            // The payload is turned into a JSONObject so its "list" and "count"
                            // fields can be read separately.
                            JSONObject json = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            List<ZYExamBean> sads = Utils.parseObjectToListEntry(json.get("list"), ZYExamBean.class);
                            // Null or empty lists skip the formatting loop but are still handed to
                            // setData below.
                            if (sads != null && sads.size() > 0) {
                                for (int i = 0; i < sads.size(); i++) {
                                    ZYExamBean zyExamBean = sads.get(i);
                                    // Builds a comma-joined string of the names in each record's
                                    // result list; getResult must not be null or this loop throws.
                                    // For names "A" and "B" the loop gives "A,B,", which the trim
                                    // below turns into "A,B".
                                    String temp = "";
                                    for (int k = 0; k < zyExamBean.getResult().size(); k++) {
                                        temp += zyExamBean.getResult().get(k).getName()+",";
                                    }
                                    // Drops the trailing separator left by the loop; an empty
                                    // result list leaves temp empty, so nothing is trimmed.
                                    if(temp.endsWith(",")){
                                        temp = temp.substring(0,temp.length()-1);
                                    }
                                    // Writes the joined names onto the bean itself, so the list
                                    // reaching the view is already formatted.
                                    sads.get(i).setResultString(temp);
                                }
                            }
                            view.setData(sads,json.getInteger("count"));
                        }else{
                            // Any non-200 code toasts the server message and clears the view with
                            // a null list and a zero count.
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

    /**
     * Fetches one ZYExamBean for userId via getNewChinaMedicanExam and passes it to setExamData;
     * on a non-200 code only a toast is shown and the view is not updated.
     */
    @Override
    public void getZYExamInfo(String userId) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return  httpService.getNewChinaMedicanExam(userId);
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity; any other context
        // type throws ClassCastException here.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            ZYExamBean zyExamBean = Utils.parseObjectToEntry(result.getData(), ZYExamBean.class);
                            view.setExamData(zyExamBean);

                        }else{
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }
}
