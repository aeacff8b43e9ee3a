/*
 * Adds and edits treatment templates by posting the caller's parameter map. edit and submit follow
 * the same steps: build a PostApi for editTreateModule or addTreateModule and mark it with
 * setNeedSession(true). Each then runs it through HttpCall.call bound to the view's activity and,
 * on code 200, calls editSuccess or success. Any other code shows the server's msg as a toast. The
 * constructor registers the presenter with the view and then runs the empty start.
 */
package com.brirovel.doctor.presenter.imp.outpatient.treat;

import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.treat.SaveTreatContract;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class SaveTreatPresenter implements SaveTreatContract.Presenter {
    private final SaveTreatContract.View view;
    public SaveTreatPresenter(SaveTreatContract.View view) {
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
     * 修改
     * @param par
     */
    @Override
    public void edit(Map<String, Object> par) {
        // The variable is typed as BaseApi, which is enough here since the only extra step is
        // setNeedSession; the PostApi subclass supplies the HttpPostService call.
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.editTreateModule(par);
            }
        };
        // The flag is set on the api object before that same object is handed to call below, so
        // the setting is in place when the request is made.
        api.setNeedSession(true);
        // view.getContext() is cast to RxAppCompatActivity, so the view must be hosted in one or
        // the cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    view.editSuccess();
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }

    /**
     * 提交模块
     *
     * @param pars
     */
    @Override
    public void submit(Map<String, Object> pars) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.addTreateModule(pars);
            }
        };
        // As in edit, the session flag is set before the api reaches call, and the same activity
        // cast applies.
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    view.success();
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }
}
