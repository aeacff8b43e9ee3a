/*
 * Saves a treatment and loads a saved one for a patient record. submit posts the caller's map
 * unchanged through saveTreatment and calls view.success on code 200. getRecord fetches by userId
 * and recordId, parses the payload into one TreatInfoBean and passes it to setDatas. Both go
 * through callWithoutContext and toast the server's msg on any other code. The constructor
 * registers the presenter with the view, then calls the empty start.
 */
package com.brirovel.doctor.presenter.imp.outpatient.treat;

import com.brirovel.doctor.entity.outpatient.treat.TreatInfoBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.treat.TreatContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class TreatPresenter implements TreatContract.Presenter {
    private final TreatContract.View view;

    public TreatPresenter(TreatContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void finish() {
    }

    /**
     * 提交
     * @param pars
     */
    @Override
    public void submit(Map<String, Object> pars) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveTreatment(pars);
            }
        };
        // The submit listener is built with the view's context and an empty string, while
        // getRecord's listener below uses the no-argument constructor.
        HttpCall.getInstance().callWithoutContext( api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }

    @Override
    public void getRecord(String userId, String recordId) {
        GetApi api=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getTreatment(userId,recordId);
            }
        };
        HttpCall.getInstance().callWithoutContext( api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    // The whole data payload maps to one TreatInfoBean, and no field of it is
                    // rewritten before it reaches the view.
                    TreatInfoBean infoBean=Utils.parseObjectToEntry(data.getData(),TreatInfoBean.class);
                    view.setDatas(infoBean);
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }
}
