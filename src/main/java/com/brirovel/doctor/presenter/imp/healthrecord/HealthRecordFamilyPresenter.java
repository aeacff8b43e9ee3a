/*
 * Saves the family-history part of a health record by posting the caller's map to updateUserExt,
 * then reports success to the view. The map is sent as given, so the view decides every key and
 * value. The listener gets the view's context; a 200 code calls view.success, any other code shows
 * the server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.healthrecord;

import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordFamilyContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class HealthRecordFamilyPresenter implements HealthRecordFamilyContract.Presenter {


    private final HealthRecordFamilyContract.View view;

    /**
     * The view is assigned before setPresenter so it can call submit right after construction.
     */
    public HealthRecordFamilyPresenter(HealthRecordFamilyContract.View view) {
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
    public void submit(Map<String, Object> pars) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                // pars is passed as received, with nothing added or checked here.
                return httpService.updateUserExt(pars);
            }
        };

        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult entry) {
                        // Only the code is inspected; the returned data is ignored.
                        if (entry.getCode() == 200) {
                            view.success();
                        } else {
                            ToastUtil.toastShortMessage(entry.getMsg());
                        }
                    }
                });
    }

}
