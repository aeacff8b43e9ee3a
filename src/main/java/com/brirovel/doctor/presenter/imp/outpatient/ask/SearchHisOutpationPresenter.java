/*
 * Searches outpatient entries by keyword through searchHisOutpation and gives the matches to the
 * view as SelectOutpationBean items. The call runs through HttpCall without an activity context,
 * and its listener takes the view's context and an empty string. On code 200 the data field is
 * parsed directly into the list passed to setDatas. Any other code shows a fixed error text and
 * leaves the view untouched.
 */
package com.brirovel.doctor.presenter.imp.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.ask.SearchHisOutpationContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SearchHisOutpationPresenter implements SearchHisOutpationContract.Presenter {
    private final SearchHisOutpationContract.View view;


    public SearchHisOutpationPresenter(SearchHisOutpationContract.View view) {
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
                return httpService.searchHisOutpation(key);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    // The result type is the same SelectOutpationBean as in the search over all
                    // entries; only the service endpoint differs.
                    List<SelectOutpationBean> list = Utils.parseObjectToListEntry(httpResult.getData(), SelectOutpationBean.class);

                    view.setDatas(list);
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
