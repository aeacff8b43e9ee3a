/*
 * Fetches one ECG record by id from getEleDataInfo, parses the response data into a TweEcgBean and
 * passes it to the view. The constructor registers the presenter with its view first. Any code
 * other than 200 shows a fixed error toast instead of the server's msg, and the view is not
 * updated.
 */
package com.brirovel.doctor.presenter.imp.addedservice;

import com.brirovel.doctor.entity.addedservice.TweEcgBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.addedservice.TweDetailInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import rx.Observable;

public class TweEcgDetailInfoPresenter implements TweDetailInfoContract.Presenter {
    private final TweDetailInfoContract.View view;

    public TweEcgDetailInfoPresenter(TweDetailInfoContract.View view) {
            this.view = view;
            view.setPresenter(this);
            start();
        }
    @Override
    public void getData(String ecgId) {
        // A final copy lets the anonymous GetApi capture the id.
        final String id = ecgId;
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getEleDataInfo(id);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult baseHttpResult) {
                        if (baseHttpResult.getCode() == 200) {
                            // Only a 200 response reaches the view, and data is converted straight
                            // to the bean with no list or count wrapper.
                            TweEcgBean  data = Utils.parseObjectToEntry(baseHttpResult.getData(), TweEcgBean.class);
                            view.setDatas(data);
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
