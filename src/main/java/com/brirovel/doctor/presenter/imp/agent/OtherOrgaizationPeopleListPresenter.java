/*
 * Loads one page of users belonging to a cooperating agent, filtered by search, for a list view.
 * The constructor links itself to the view and runs the empty start. getData forwards the page
 * index, page size, search and agentid unchanged and runs the request tied to the view's activity.
 * On a 200 code it passes the parsed PeopleBean list and the response's count to view.setDatas;
 * otherwise it toasts the message from the response.
 */
package com.brirovel.doctor.presenter.imp.agent;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.OtherOrganizationAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class OtherOrgaizationPeopleListPresenter implements OtherOrganizationAgentListContract.Presenter {
    private final OtherOrganizationAgentListContract.View view;


    public OtherOrgaizationPeopleListPresenter(OtherOrganizationAgentListContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void getData(int pageIndex, int pageSize, String search, String agentid) {
        GetApi api=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {

                return service.getCooperateAgentUser(pageIndex,pageSize,search,agentid);
            }
        };

        // The view's context must be an RxAppCompatActivity, or the cast throws. Unlike the other
        // paged lists, the listener's second argument is always empty here, with no isDialog
        // choice.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()==200){
                    JSONObject jsonObject=Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                    List<PeopleBean> resList=Utils.parseObjectToListEntry(jsonObject.get("list"),PeopleBean.class);

                    view.setDatas(resList,jsonObject.getInteger("count"));

                }else{
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }

            }
        });
    }

}
