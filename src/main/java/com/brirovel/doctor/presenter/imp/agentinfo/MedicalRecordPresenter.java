/*
 * Loads a user's outpatient history and adds a readable diagnosis summary to each record before
 * passing the list to the view. getData sends a session-marked GetApi for the user id through
 * HttpCall, bound to the view's activity. On code 200 the data becomes OutpatientHisBean records,
 * and each gets a numbered string built from its diagnosis names; other codes show the server
 * message as a toast.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import android.text.TextUtils;

import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agentinfo.MedicalRecordContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class MedicalRecordPresenter implements MedicalRecordContract.Presenter {
    private final MedicalRecordContract.View view;

    public MedicalRecordPresenter(MedicalRecordContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(String userid) {

        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getOutpatient(userid);
            }
        };
        api.setNeedSession(true);
        // The view's context must be an RxAppCompatActivity, or the cast throws
        // ClassCastException.
        HttpCall.getInstance().call((RxAppCompatActivity) (view.getContext()), api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {

                            List<OutpatientHisBean>list = Utils.parseObjectToListEntry(result.getData(),OutpatientHisBean.class);

                            // A null or empty list skips the summaries but is still passed to
                            // setData.
                            if (list != null && list.size() > 0) {

                                for (int i = 0; i < list.size(); i++) {

                                    // Reset for each record, so every summary covers only that
                                    // record's own diagnoses.
                                    String diagnosesString = "";

                                    if (list.get(i).getDiagnoses() != null && list.get(i).getDiagnoses().size() > 0) {

                                        for (int j = 0; j < list.get(i).getDiagnoses().size(); j++) {
                                            // Blank names are skipped, but numbering still uses j
                                            // + 1, so the names "A", "", "B" give "1、A。3、B。".
                                            if (!TextUtils.isEmpty(list.get(i).getDiagnoses().get(j).getName())) {
                                                diagnosesString += (j + 1) + "、" + list.get(i).getDiagnoses().get(j).getName() + "。";
                                            }
                                        }
                                    }

                                    // Only the final "。" is dropped, turning "1、A。3、B。" into
                                    // "1、A。3、B"; a record with no named diagnoses keeps an empty
                                    // string.
                                    if (diagnosesString.endsWith("。")) {
                                        diagnosesString = diagnosesString.substring(0, diagnosesString.length() - 1);
                                    }
                                    list.get(i).setDiagnosesString(diagnosesString);
                                }
                            }
                            view.setData(list);
                        }else {

                            ToastUtil.toastShortMessage(result.getMsg());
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
