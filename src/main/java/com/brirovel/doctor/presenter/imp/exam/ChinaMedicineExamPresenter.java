/*
 * Sends a filled-in ZY exam questionnaire to the server and hands the parsed reply back to the
 * view. The view first passes raw exam data to setExamData, which converts it into a ZYExamBean
 * held in bean. submit then puts the answered groups into that bean, flattens it to a parameter
 * map and posts it. On code 200 the reply data is converted to ZYExamBean for view.onSuccess; any
 * other code shows the server message as a toast.
 */
package com.brirovel.doctor.presenter.imp.exam;

import com.brirovel.doctor.entity.agentinfo.ExamBean;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.exam.ExamContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ChinaMedicineExamPresenter implements ExamContract.Presenter {

    private final ExamContract.View view;

    /**
     * Stays null until setExamData runs, and submit dereferences it, so setExamData must be called
     * first.
     */
    ZYExamBean bean;

    public ChinaMedicineExamPresenter(ExamContract.View view) {
        this.view = view;
        // Registers this presenter with the view before any view callback can reach it.
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void submit(List<ExamBean> beanList) {
        // The caller's groups replace whatever the bean held, so the map built next carries the
        // current answers.
        bean.getWfZyqzbsPo().setGroups(beanList);
        Map<String,Object> params= Utils.parseObjectToMapString(bean);

        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.submitWfzyqzbs(params);
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity; any other context
        // throws ClassCastException before the request is sent.
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            view.onSuccess(Utils.parseObjectToEntry(t.getData(),ZYExamBean.class));
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setExamData(Object bean) {
        this.bean=Utils.parseObjectToEntry(bean,ZYExamBean.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
