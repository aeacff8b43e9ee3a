/*
 * Fetches the full organisation-and-user list and filters it by a name search for the view. The
 * constructor registers itself with the view and then calls start, which is empty, as is finish.
 * getData builds a GetApi around the org-and-user request and runs it through HttpCall without a
 * lifecycle context. On a 200 code it keeps only the groups that still have matching members and
 * hands them to view.setData; any other code shows a fixed error toast.
 */
package com.brirovel.doctor.presenter.imp.agent;

import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.AgentFragContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AgentFragPresenter implements AgentFragContract.Presenter {
    private final AgentFragContract.View view;


    public AgentFragPresenter(AgentFragContract.View view) {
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
    public void getData(final String search) {
        // Every call fetches the full org-and-user list; the search keeps the members whose name
        // contains it.
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOrgAndUser();
            }
        };

        // The listener gets the view's context and an empty second argument in every call; this
        // presenter has no isDialog choice.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
            @Override
            public void onNext(HttpResult httpResult) {
                if(httpResult.getCode()==200){
                    List<AgentTypeEntity> list=Utils.parseObjectToListEntry(httpResult.getData(),AgentTypeEntity.class);
                    List<AgentTypeEntity> found=new ArrayList<>();
                    for (AgentTypeEntity entity : list) {
                        List<PeopleBean> users=new ArrayList<>();
                        // Each group's user list is replaced in place by its matches, so the
                        // parsed entities lose their unmatched members. The match is a
                        // case-sensitive substring test: a group with users "Li Wei" and "Zhang
                        // San" searched with "Li" keeps only "Li Wei".
                        for (PeopleBean user : entity.getUserList()) {
                            if (user.getReal_name().contains(search)) users.add(user);
                        }
                        entity.setUserList(users);
                        if (users.size() > 0) found.add(entity);
                    }
                    view.setData(found);
                }else{
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
