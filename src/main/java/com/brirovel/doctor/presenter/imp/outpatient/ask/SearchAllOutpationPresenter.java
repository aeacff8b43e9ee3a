/*
 * Searches all outpatient entries by keyword through searchAllOutpation and hands the matches to
 * the view as SelectOutpationBean items. The request goes through HttpCall without an activity
 * context, with a listener built from the view's context and an empty string. On code 200 the data
 * field is parsed straight into the list for setDatas. Any other code toasts a fixed error text
 * rather than the server message.
 */
package com.brirovel.doctor.presenter.imp.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.ask.SearchAllOutpationContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SearchAllOutpationPresenter implements SearchAllOutpationContract.Presenter {
    private final SearchAllOutpationContract.View view;


    public SearchAllOutpationPresenter(SearchAllOutpationContract.View view) {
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
                return httpService.searchAllOutpation(key);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    List<SelectOutpationBean> list = Utils.parseObjectToListEntry(httpResult.getData(), SelectOutpationBean.class);

                    view.setDatas(list);
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
