/*
 * Reads the latest certification detail for the profile and posts profile edits back to the
 * server. getData sends pageIndex and pageSize to getLastAuthDetail and, on code 200, converts the
 * data object into a ValBean for view.setData. updataInfo posts a caller-built map to
 * updateDocInfo and then calls view.updateSuccess. Both paths show the server message as a toast
 * on any other code. The read uses callWithoutContext, while the update uses call with the view's
 * context cast to RxAppCompatActivity.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.mine.setting.MineInfoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

import rx.Observable;

public class MineInfoPresenter implements MineInfoContract.Presenter {

    private final MineInfoContract.View view;

    public MineInfoPresenter(MineInfoContract.View view){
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
    public void getData(int pageIndex, int pageSize) {

        GetApi api  = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService get) {
                return get.getLastAuthDetail(pageIndex,pageSize);
            }
        };

        HttpCall.getInstance().callWithoutContext(api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            // The generic data object is mapped onto ValBean here, the same
                            // conversion CertificatPreinfoPresenter uses.
                            ValBean valBean =Utils.parseObjectToEntry(httpResult.getData(), ValBean.class);
                            view.setData(valBean);
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });

    }

    @Override
    public void updataInfo(Map<String, Object> par) {
        PostApi api  = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService post) {
                return post.updateDocInfo(par);
            }
        };

        // The context must be an RxAppCompatActivity, or the cast throws ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            // Success is reported through updateSuccess rather than setData, so
                            // the view receives separate callbacks for a load and for an edit.
                            view.updateSuccess();
                        }else{
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
