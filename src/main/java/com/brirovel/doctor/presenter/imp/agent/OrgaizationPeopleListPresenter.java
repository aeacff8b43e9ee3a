/*
 * Loads one page of organisation users matching a search and gives them to the view together with
 * a total count. The constructor links itself to the view and calls the empty start. getData
 * passes the page index, page size and search straight to the request and runs it bound to the
 * view's activity. On a 200 code it reads "list" and "count" from the data object for
 * view.setDatas; otherwise it toasts the message from the response.
 */
package com.brirovel.doctor.presenter.imp.agent;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.OrganizationAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class OrgaizationPeopleListPresenter implements OrganizationAgentListContract.Presenter {
    private final OrganizationAgentListContract.View view;


    public OrgaizationPeopleListPresenter(OrganizationAgentListContract.View view) {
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
    public void getData(int pageIndex, int pageSize,  String search,boolean isDialog) {
        GetApi api=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {

                return service.getOrangeUser(pageIndex,pageSize,search );
            }
        };

        // The view's context must be an RxAppCompatActivity, or this cast throws
        // ClassCastException before any request is made. isDialog maps to an empty or "-1" second
        // listener argument.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isDialog?"":"-1") {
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
