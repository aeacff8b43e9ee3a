/*
 * Backs the consultation form of an outpatient record with four server calls. getData fetches the
 * user's data through getJKXW as a TJBean, and getRecord loads an existing record's detail as an
 * OutpatientInfoBean. submit and edit post a caller-built parameter map to saveOutpation and
 * editOutpation. Each call goes through HttpCall without an activity context; on code 200 it
 * passes the parsed bean or a success signal to the view, and otherwise it toasts the server's
 * message. The presenter keeps no state of its own between calls, so the order of calls is left to
 * the view.
 */
package com.brirovel.doctor.presenter.imp.outpatient.ask;

import com.brirovel.doctor.entity.outpatient.OutpatientInfoBean;
import com.brirovel.doctor.entity.outpatient.check.TJBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.ask.AskContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import rx.Observable;

public class AskPresenter implements AskContract.Presenter {
    private final AskContract.View view;


    public AskPresenter(AskContract.View view) {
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
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                return httpService.saveOutpation(pars);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void getData(String userId) {

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getJKXW(userId);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    // The whole data field is converted to a TJBean and passed to the view; no
                    // field of it is read here.
                    TJBean bean = Utils.parseObjectToEntry(httpResult.getData(), TJBean.class);
                    view.setDatas(bean);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void getRecord(String pars) {
        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOutpatientDetail(pars);
            }
        };
        // This listener is built with no context and no string, unlike the other calls in this
        // class, which pass the view's context and an empty string.
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    OutpatientInfoBean bean = Utils.parseObjectToEntry(httpResult.getData(), OutpatientInfoBean.class);

                    view.setRecord(bean);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void edit(Map<String, Object> pars) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpService) {
                // Follows the same flow as submit but posts to editOutpation.
                return httpService.editOutpation(pars);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {
                if (httpResult.getCode() == 200) {
                    view.editSuccess();
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
