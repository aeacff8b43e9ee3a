/*
 * Fetches one page of outpatients filtered by a search string and hands the items and a total
 * count to the view. The server data is read as a JSON object: its list field is parsed into
 * OutpatientBean items and its count field is read as an integer. Any code other than 200 shows a
 * fixed error text rather than the server message.
 */
package com.brirovel.doctor.presenter.imp.outpatient;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.outpatient.OutpatientBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientListContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class OutpatientListPresenter implements OutpatientListContract.Presenter {
    private final OutpatientListContract.View view;


    public OutpatientListPresenter(OutpatientListContract.View view) {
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
    public void getData(int pageInde, int pageSize, String search, boolean isNeedProgress) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOutpationList(pageInde, pageSize, search);
            }
        };
        // isNeedProgress only decides which string the listener receives: an empty string when
        // true and "-1" when false.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isNeedProgress ? "" : "-1") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {

                    JSONObject json = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);

                    List<OutpatientBean> list = Utils.parseObjectToListEntry(json.get("list"), OutpatientBean.class);
                    // count is read separately from the list, so it can be larger than list.size()
                    // when only one page is returned.
                    int count = json.getInteger("count");

                    view.setDatas(list, count);
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }
            }
        });
    }
}
