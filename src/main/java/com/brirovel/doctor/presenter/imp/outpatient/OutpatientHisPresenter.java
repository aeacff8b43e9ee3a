/*
 * Loads a user's outpatient entries through getOutpatient and builds one readable diagnosis line
 * for each entry before the view sees them. The request is marked as needing a session and goes
 * through HttpCall.call with the view's context cast to RxAppCompatActivity, so that context must
 * be such an activity. On code 200 the data is parsed into OutpatientHisBean items, each item's
 * diagnoses are joined into one string, and the whole list goes to setData. Any other code toasts
 * the server message instead.
 */
package com.brirovel.doctor.presenter.imp.outpatient;

import android.text.TextUtils;

import com.brirovel.doctor.entity.outpatient.OutpatientHisBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientHisContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import rx.Observable;

public class OutpatientHisPresenter implements OutpatientHisContract.Presenter {
    private final OutpatientHisContract.View view;

    public OutpatientHisPresenter(OutpatientHisContract.View view) {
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
    public void getData(String userid) {
        BaseApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getOutpatient(userid);
            }
        };
        api.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
            @Override
            public void onNext(HttpResult httpResult) {

                if (httpResult.getCode() == 200) {

                    // A null or empty list skips the loop below and is still passed to setData
                    // unchanged.
                    List<OutpatientHisBean> list = Utils.parseObjectToListEntry(httpResult.getData(), OutpatientHisBean.class);

                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            OutpatientHisBean bean = list.get(i);
                            // Each name is numbered by its position j+1 and ended with 。, and
                            // empty names are left out but still use up their number. For example,
                            // the names A, empty and C give 1、A。3、C。, which the trim below turns
                            // into 1、A。3、C.
                            String strDiseases = "";
                            if (bean.getDiagnoses() != null && bean.getDiagnoses().size() > 0) {
                                for (int j = 0; j < bean.getDiagnoses().size(); j++) {
                                    if (!TextUtils.isEmpty(bean.getDiagnoses().get(j).getName())) {
                                        strDiseases = strDiseases + (j + 1) + "、" + bean.getDiagnoses().get(j).getName() + "。";
                                    }

                                }
                            }
                            // Only the final 。 is dropped, so the mark stays between items; an
                            // entry with no diagnoses keeps the empty string.
                            if (strDiseases.endsWith("。")) {
                                strDiseases = strDiseases.substring(0, strDiseases.length() - 1);
                            }
                            list.get(i).setDiagnosesString(strDiseases);
                        }
                    }

                    view.setData(list);
                } else {
                    ToastUtil.toastShortMessage(httpResult.getMsg());
                }
            }
        });
    }
}
