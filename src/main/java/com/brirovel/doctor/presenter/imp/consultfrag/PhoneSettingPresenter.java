/*
 * Presenter for a phone or video consultation settings screen. It sends the settings map the view
 * passes in as a POST to saveAuthority, and it loads schedule times for one date with a GET to
 * schedulLists. The type set through setType decides both the type argument of that request and
 * which list in the response is handed back to the view. Both calls need the view's context to be
 * an RxAppCompatActivity. Results come back through view.success, view.setTimes or a toast.
 */
package com.brirovel.doctor.presenter.imp.consultfrag;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.consultfrag.PhoneSettingContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class PhoneSettingPresenter implements PhoneSettingContract.Presenter {
    private final PhoneSettingContract.View view;
    /**
     * Holds the schedule kind used by getTime. It stays 0 until setType is called. It is sent as
     * the request's type argument and also picks the response key, so set it before calling
     * getTime.
     */
    private int type;

    /**
     * Registers this presenter with the view before running start, which does nothing here. The
     * view therefore gets its presenter during construction.
     */
    public PhoneSettingPresenter(PhoneSettingContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void submitAuthor(Map<String, Object> par) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.saveAuthority(par);
            }
        };
        api.setNeedSession(true);

        // The cast throws ClassCastException if the view's context is not an RxAppCompatActivity.
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            view.success();

                        }else{
                            ToastUtil.toastShortMessage(o.getMsg());
                        }
                    }
                });


    }

    @Override
    public void getTime(String year,String month,String day) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // type+"" turns the int into a string, so type 1 is sent as "1".
                return service.schedulLists(year,month,day,type+"",10);
            }
        };
        api.setNeedSession(true);

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            JSONObject json = Utils.parseObjectToEntry(o.getData(),JSONObject.class);
                            // If the data does not parse to an object, only a fixed toast is shown
                            // and setTimes is not called.
                            if(json==null){
                                ToastUtil.toastShortMessage("暂无数据");
                            }else{
                                // Only type 1 reads "voices". Every other value reads "videos",
                                // including the default 0 and 2.
                                if(type==1){
                                    List<TimesBean> voices = Utils.parseObjectToListEntry(json.get("voices"),TimesBean.class);
                                    view.setTimes(voices);
                                }else{
                                    List<TimesBean> videos = Utils.parseObjectToListEntry(json.get("videos"),TimesBean.class);
                                    view.setTimes(videos);
                                }

                            }

                        }else{
                            ToastUtil.toastShortMessage(o.getMsg());
                        }
                    }
                });
    }
}
