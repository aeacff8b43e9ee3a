/*
 * Loads paged check templates for the view and deletes them by id. getData picks one of two GET
 * endpoints and reads a 200 reply whose data holds a "list" array and a "count" total. It passes
 * both to view.setDatas. del posts an id and calls view.delSuccess on 200. On any other code both
 * methods show a fixed error toast instead of the server's message.
 */
package com.brirovel.doctor.presenter.imp.outpatient.check;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.check.CheckModelContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class CheckModelPresenter implements CheckModelContract.Presenter {

    private final CheckModelContract.View view;

    public CheckModelPresenter(CheckModelContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }


    @Override
    public void getData(final int pageInde, final int pageSize, final String id, boolean showLoading) {
        GetApi morenApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getDocCheckModule(pageInde, pageSize, "  ");
            }
        };
        // A null or empty id selects the doc endpoint (morenApi), and any other id selects the hos
        // endpoint. Both endpoints receive the same page values and the same fixed third argument.
        GetApi getApi = TextUtils.isEmpty(id) ? morenApi : new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getHosCheckModule(pageInde, pageSize, "  ");
            }
        };
        HttpCall.getInstance().callWithoutContext(getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) {
                            //集合类外要包对象才能转json对象
                            JSONObject json = Utils.parseObjectToEntry(o.getData(), JSONObject.class);
                            List<CheckModelBean> datas = Utils.parseObjectToListEntry(json.get("list"), CheckModelBean.class);
                            view.setDatas(datas, json.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage("出错了");
                        }
                    }

                });
    }

    @Override
    public void del(String id) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // Concatenating with an empty string turns the id into text, so a null id is sent
                // as "null".
                return service.delDocCheckModule("" + id);
            }
        };
        HttpCall.getInstance().callWithoutContext(postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult o) {
                        if (o.getCode() == 200) view.delSuccess();
                        else ToastUtil.toastShortMessage("出错了");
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
