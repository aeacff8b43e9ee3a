/*
 * Searches checkout items by name and hands the matches to the view. getData sends the key through
 * HttpGetService.searchCheckoutByName using HttpCall.callWithoutContext. On a 200 reply the
 * listener parses the data into CheckOutModelBean.CheckListBean items for view.setDatas. Any other
 * code shows the server's message as a toast. The final view is the only state.
 */
package com.brirovel.doctor.presenter.imp.outpatient.checkout;

import android.text.TextUtils;

import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.AddCheckOutContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class AddCheckOutPresenter implements AddCheckOutContract.Presenter {

    private final AddCheckOutContract.View view;

    /**
     * view is set before setPresenter runs, so callbacks from the view during registration can
     * already use it; start() is empty.
     */
    public AddCheckOutPresenter(AddCheckOutContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String key) {
        // A null or empty key becomes a single space, so the search is never sent with an empty
        // name, e.g. "" is sent as " ".
        final String finalKey = TextUtils.isEmpty(key) ? " " : key;
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.searchCheckoutByName(finalKey);
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) {
                            // The data is read directly as a list of CheckListBean, and only after
                            // a 200 code.
                            List<CheckOutModelBean.CheckListBean> datas = Utils.parseObjectToListEntry(o.getData(), CheckOutModelBean.CheckListBean.class);
                            view.setDatas(datas);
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
