/*
 * Fetches the whole organisation-and-user list in one request and hands it unfiltered to the view.
 * The constructor registers itself with the view and calls start, which, like finish, is empty.
 * getData sends the org-and-user request through HttpCall without a lifecycle context. On a 200
 * code it passes the parsed AgentTypeEntity list to view.setDatas; otherwise it shows a fixed
 * error toast.
 */
package com.brirovel.doctor.presenter.imp.agent;

import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.CooperateAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class CooperatePeopleListPresenter implements CooperateAgentListContract.Presenter {
    private final CooperateAgentListContract.View view;


    public CooperatePeopleListPresenter(CooperateAgentListContract.View view) {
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
    public void getData(boolean isDialog) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOrgAndUser();
            }
        };

        // isDialog chooses an empty second listener argument when true and "-1" when false.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),isDialog?"":"-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()==200){
                    List<AgentTypeEntity> list=Utils.parseObjectToListEntry(httpResult.getData(),AgentTypeEntity.class);
                    view.setDatas(list);
                }else{
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
