/*
 * Searches for service people by a free-text string and hands the results to view.setDatas. The
 * response data itself is parsed as the list of ServicePeopleBean, with no "list" wrapper and no
 * count, unlike the paged presenters. A code other than 200 shows a fixed toast text instead of
 * the server message.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.addedservice.ChooseServicePeopleContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class ChooseServicePeoplePresenter implements ChooseServicePeopleContract.Presenter {

    private final ChooseServicePeopleContract.View view;

    /**
     * The presenter registers itself with the view; start() is empty, so nothing loads until
     * getData is called.
     */
    public ChooseServicePeoplePresenter(ChooseServicePeopleContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void start() {

    }

    @Override
    public void getData(String search) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                // search is passed through unchanged, so trimming or empty-string handling is left
                // to the caller.
                return httpService.searchAgent(search);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            List<ServicePeopleBean> beans = Utils.parseObjectToListEntry(result.getData(), ServicePeopleBean.class);
                            view.setDatas(beans);
                        } else {
                            // The fixed text replaces result.getMsg(), so the server's reason for
                            // the failure is not shown.
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }
                });
    }
}
