/*
 * Searches treatment templates by keyword and hands the matching items to the view. The
 * constructor registers the presenter with the view before calling the empty start. getData
 * normalises the keyword, wraps the search in a GetApi and runs it through callWithoutContext,
 * giving the listener the view's context.
 */
package com.brirovel.doctor.presenter.imp.outpatient.treat;

import android.text.TextUtils;

import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.treat.AddTreatContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class AddTreatPresenter implements AddTreatContract.Presenter {

    private final AddTreatContract.View view;

    public AddTreatPresenter(AddTreatContract.View view) {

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
     * 搜索模块
     */
    @Override
    public void getData(String keyword) {
        // finalKey is final so the anonymous GetApi below can capture it; a null or empty keyword
        // becomes a single space, e.g. "" is sent as " " while "abc" is sent unchanged.
        final String finalKey;
        if (TextUtils.isEmpty(keyword)) {
            finalKey = " ";
        } else {
            finalKey = keyword;

        }
        GetApi api = new GetApi() {
            @Override

            public Observable getObservable(HttpGetService service) {
                return service.searchTreateByName(finalKey);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    // The payload is parsed as a list of TreatModelBean.ListBean, not as
                    // TreatModelBean itself, and that list is what setDatas receives.
                    List<TreatModelBean.ListBean> res = Utils.parseObjectToListEntry(data.getData(), TreatModelBean.ListBean.class);
                    view.setDatas(res);
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }
}
