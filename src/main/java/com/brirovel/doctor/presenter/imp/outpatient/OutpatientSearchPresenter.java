/*
 * Runs a keyword search through searchAgent and gives the matches to the view as ServicePeopleBean
 * items. The request goes through HttpCall without an activity context and reports to a listener
 * built from the view's context and an empty string. On code 200 the data field is parsed straight
 * into the list. On any other code a fixed error text is toasted and the view is not called.
 */
package com.brirovel.doctor.presenter.imp.outpatient;

import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientSearchContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class OutpatientSearchPresenter implements OutpatientSearchContract.Presenter {
    private final OutpatientSearchContract.View view;


    public OutpatientSearchPresenter(OutpatientSearchContract.View view) {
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
    public void getData(String key) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.searchAgent(key);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    // Here the data field itself is the array, with no wrapping object and no
                    // count as in the paged lists.
                    List<ServicePeopleBean> list = Utils.parseObjectToListEntry(httpResult.getData(), ServicePeopleBean.class);

                    view.setDatas(list);
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
