/*
 * Pages through treatment templates and deletes one of the doctor's templates. getData picks
 * between a doctor-template and a hospital-template GetApi based on keyword, sends it with
 * callWithoutContext, and passes the parsed list plus the server's count to setDatas. del posts
 * the id to delDocTreatModule and calls delSuccess on code 200. Both methods show a fixed error
 * toast instead of the server's msg on any other code.
 */
package com.brirovel.doctor.presenter.imp.outpatient.treat;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.treat.TreatModelContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class TreatModelPresenter implements TreatModelContract.Presenter {

    private final TreatModelContract.View view;

    public TreatModelPresenter(TreatModelContract.View view) {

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
     * 模板分页（keyword 非空时取医院模板，否则取医生模板）
     *
     * @param pageInde
     * @param pageSize
     */
    @Override
    public void getData(int pageInde, int pageSize, String keyword, boolean isShowLoading) {
        /**
         * 医生的模板分页
         */
        GetApi docApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getDocTreatModule(pageInde, pageSize, "  ");
            }
        };
        // A non-empty keyword selects getHosTreatModule and a null or empty one selects docApi;
        // both requests send the same two-space string as their third argument, so the keyword
        // only chooses the endpoint and its text is not sent.
        GetApi api;
        if (!TextUtils.isEmpty(keyword)) {
            api = new GetApi() {
                @Override
                public Observable getObservable(HttpGetService service) {
                    return service.getHosTreatModule(pageInde, pageSize, "  ");
                }
            };
        } else {
            api = docApi;
        }


        // isShowLoading picks the listener's second argument: "" when true and "-1" when false.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), isShowLoading ? "" : "-1") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    // The payload is an object whose list key holds the page's TreatModelBean
                    // items and whose count key holds an integer passed as the second setDatas
                    // argument.
                    JSONObject res = Utils.parseObjectToEntry(data.getData(), JSONObject.class);
                    List<TreatModelBean> list = Utils.parseObjectToListEntry(res.get("list"), TreatModelBean.class);
                    view.setDatas(list, res.getInteger("count"));
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }

            }
        });
    }


    /**
     * 删除
     *
     * @param id
     */
    @Override
    public void del(String id) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // "" + id yields the same text for a non-null id, and the text null if id is null.
                return service.delDocTreatModule("" + id);
            }
        };

        HttpCall.getInstance().callWithoutContext((api), HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    view.delSuccess();
                } else {
                    ToastUtil.toastShortMessage("出错了");
                }

            }
        });
    }

}
