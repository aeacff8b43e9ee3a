/*
 * Submits the mind pressure questionnaire and then, only after the server accepts it, fetches the
 * conclusion to show. setExamData converts the incoming data into a MindExamBean kept in bean.
 * submit writes the answered groups into it and posts the flattened bean together with a fixed
 * identifier string; on code 200 it chains into getResult. getResult reads back by the same
 * identifier and passes only a non-empty jielun text to view.onSuccess. Both requests cast the
 * view's context to RxAppCompatActivity, and any non-200 code shows the server message.
 */
package com.brirovel.doctor.presenter.imp.exam;

import android.text.TextUtils;

import com.brirovel.doctor.entity.agentinfo.ExamBean;
import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.exam.ExamContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class MindPressExamPresenter implements ExamContract.Presenter {
    private final ExamContract.View view;

    /**
     * Null until setExamData is called; submit dereferences it, so that call must come first.
     */
    MindExamBean bean;

    public MindPressExamPresenter(ExamContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void submit(List<ExamBean> groups) {
        // The caller's groups overwrite those in the bean, so the posted map reflects the current
        // answers.
        bean.getQuestionnairePo().setGroups(groups);
        Map<String,Object> params= Utils.parseObjectToMapString(bean);

        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // getResult passes the same literal identifier, so the two must be changed
                // together or the lookup would use a different key from the submission.
                return service.submitXlylExam("a909987322a64a1cae0d464cd3be600d",params);
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if (t.getCode() == 200) {
                            // The result is requested only after a 200 reply, so a failed
                            // submission shows a toast and never fetches a conclusion.
                            getResult();
                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }

                    }
                });
    }

    /**
     * Fetches the stored result for the fixed identifier and forwards its conclusion text; it is
     * called only from submit's success path.
     */
    private void getResult() {
        GetApi getApi = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getxlylList("a909987322a64a1cae0d464cd3be600d");
            }
        };
        HttpCall.getInstance().call(((RxAppCompatActivity) view.getContext()),getApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode()==200){
                            // This local variable shadows the field, so the answers held in the
                            // field are not replaced by the server's copy.
                            MindExamBean bean=Utils.parseObjectToEntry(t.getData(),MindExamBean.class);
                            // A null or empty conclusion produces no callback at all, so in that
                            // case the view gets neither onSuccess nor a toast.
                            if(!TextUtils.isEmpty(bean.getJielun()))
                                view.onSuccess(bean.getJielun());
                        }else{
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setExamData(Object bean) {
        this.bean=Utils.parseObjectToEntry(bean,MindExamBean.class);
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
