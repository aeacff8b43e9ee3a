/*
 * Saves a check record and loads a saved one back into the view. submit posts the caller's map
 * through saveCheck and calls view.success on a 200 reply. getRecord fetches one record by user id
 * and record id, maps the data onto CheckInfoBean and hands it to view.setDatas. For any other
 * code, both methods toast the server's message.
 */
package com.brirovel.doctor.presenter.imp.outpatient.check;

import com.brirovel.doctor.entity.outpatient.check.CheckInfoBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.check.CheckContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class CheckPresenter implements CheckContract.Presenter {

    private final CheckContract.View view;

    public CheckPresenter(CheckContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void submit(final Map<String, Object> pars) {

        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveCheck(pars);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) {
                            view.success();
                        } else ToastUtil.toastShortMessage(o.getMsg());
                    }

                });
    }

    @Override
    public void getRecord(String userId,String recordId) {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // Both ids are passed straight to getCheckDetail with no empty or null check.
                return service.getCheckDetail(userId,recordId);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>() {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) {
                            // Only a 200 reply is parsed, and the whole data object maps onto a
                            // single CheckInfoBean.
                            CheckInfoBean data = Utils.parseObjectToEntry(o.getData(), CheckInfoBean.class);
                            view.setDatas(data);
                        } else ToastUtil.toastShortMessage(o.getMsg());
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
