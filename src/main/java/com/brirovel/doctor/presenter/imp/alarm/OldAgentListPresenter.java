/*
 * Loads organization rows with their counts from a GET endpoint and gives them to the agent list
 * view as generic list rows. getData accepts keyword, page and rows, but the request built by
 * getOldAgentNums takes no arguments, so every call makes the same request. The response data is
 * parsed directly as an OldAgentEntity list. Each entry becomes a BaseListEntity with the
 * organization name, count and original bean. The view always receives a total of 0.
 */
package com.brirovel.doctor.presenter.imp.alarm;

import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.entity.alarm.OldAgentEntity;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agent.BaseAgentListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OldAgentListPresenter implements BaseAgentListContract.Presenter {

    private final BaseAgentListContract.View view;

    public OldAgentListPresenter(BaseAgentListContract.View view) {

        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String keyword, int page, int rows, boolean isLoading) {

        // Created per call and filled in the callback, so rows from earlier responses are never
        // carried over.
        final List<BaseListEntity> lists = new ArrayList<>();
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {

                return httpGetService.getOldAgentNums();
            }
        };

        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isLoading? "":"-1") {

                    @Override
                    public void onNext(HttpResult result) {

                        if (result.getCode() == 200) {
                            // Here the data field itself is parsed as the list, not a wrapper
                            // object holding "list" and "count" as in the alarm list presenters.
                            List<OldAgentEntity> listOld = Utils.parseObjectToListEntry(result.getData(), OldAgentEntity.class);
                            if (listOld != null && listOld.size() > 0) {
                                for (OldAgentEntity bean : listOld) {
                                    BaseListEntity listBean = new BaseListEntity();
                                    listBean.setName(bean.getOrganization_name());
                                    listBean.setCount(bean.getCount());
                                    listBean.setObj(bean);
                                    lists.add(listBean);
                                }
                            }
                            // The total passed is fixed at 0 whatever the number of rows, e.g.
                            // five organizations still arrive with a total of 0.
                            view.setData(lists, 0);
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

}
