/*
 * Loads the stored mind pressure result for a fixed identifier and gives it to the result view.
 * getData builds a GET through getxlylNewList and runs it bound to the view's activity. On code
 * 200 it converts the reply data to MindExamBean for view.setData; other codes show the server
 * message. start and finish are empty, so nothing loads until the view calls getData.
 */
package com.brirovel.doctor.presenter.imp.exam;

import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.exam.ExamResultContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;

public class MindPressExamResultPresenter implements ExamResultContract.Presenter {
    private final ExamResultContract.View view;

    public MindPressExamResultPresenter(ExamResultContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                // This is the same literal identifier that MindPressExamPresenter uses; both
                // places must change together to keep pointing at the same key.
                return service.getxlylNewList("a909987322a64a1cae0d464cd3be600d");
            }
        };
        // The cast requires the view's context to be an RxAppCompatActivity.
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode()==200){
                            MindExamBean info=Utils.parseObjectToEntry(t.getData(),MindExamBean.class);
                            // The whole bean goes to the view unfiltered, whereas
                            // MindPressExamPresenter forwards only a non-empty conclusion.
                            view.setData(info);
                        }else{
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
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
