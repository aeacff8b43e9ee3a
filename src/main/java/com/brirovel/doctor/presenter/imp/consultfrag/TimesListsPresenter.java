/*
 * Presenter for a list of schedule times that can be loaded by date and deleted item by item.
 * getTime takes the schedule type per call and hands back the "voices" or "videos" list to
 * view.setTimes. del removes one schedule record on the server and then tells the view which
 * position to drop. Both requests use a session, and both cast the view's context to
 * RxAppCompatActivity.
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
import com.brirovel.doctor.presenter.contract.consultfrag.TimesListsContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class TimesListsPresenter implements TimesListsContract.Presenter {
    private final TimesListsContract.View view;

    public TimesListsPresenter(TimesListsContract.View view) {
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

    @Override
    public void getTime(String year,String month,String day, int type) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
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
                            // If the data does not parse to an object, a fixed toast is shown and
                            // the list is left as it is.
                            if(json==null){
                                ToastUtil.toastShortMessage("暂无数据");
                            }else{
                                // Type 1 reads "voices" and type 2 reads "videos". Any other type,
                                // such as 0 or 3, gets a 200 reply but never calls setTimes.
                                if(type==1){
                                    List<TimesBean> voices = Utils.parseObjectToListEntry(json.get("voices"),TimesBean.class);
                                    view.setTimes(voices);
                                }else if(type==2){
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

    @Override
    public void del(String recordId, int position) {
        BaseApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.delSchedule(recordId);
            }
        };

        api.setNeedSession(true);

        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult o) {
                        if(o.getCode()==200){
                            // position is only echoed back. It must still match the row in the
                            // view when the reply arrives.
                            view.delSuccess(position);
                        }else{
                            ToastUtil.toastShortMessage(o.getMsg());
                        }
                    }
                });
    }
}
