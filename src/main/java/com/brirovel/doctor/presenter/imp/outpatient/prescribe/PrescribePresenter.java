/*
 * Saves a prescription and loads an existing one for a patient record. submit posts the caller's
 * map unchanged through savePrescription and calls view.success on code 200. getData fetches by
 * userId and recordId, stamps each checkList entry with a fresh random id, then passes the bean to
 * setData. Both requests go through callWithoutContext, and any other code shows the server's msg
 * as a toast. The constructor registers the presenter with the view, then runs the empty start.
 */
package com.brirovel.doctor.presenter.imp.outpatient.prescribe;

import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.PrescribeContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;
import java.util.UUID;

import rx.Observable;

public class PrescribePresenter implements PrescribeContract.Presenter {
    private final PrescribeContract.View view;
    public PrescribePresenter(PrescribeContract.View view) {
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
     * 提交
     * @param pars
     */
    @Override
    public void submit(Map<String, Object> pars) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.savePrescription(pars);
            }
        };
        HttpCall.getInstance().callWithoutContext( api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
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

    /**
     * 获取记录
     * @param userId
     * @param recordId
     */
    @Override
    public void getData(String userId, String recordId) {
        GetApi api=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getPrescriptionDetail(userId,recordId);
            }
        };
        HttpCall.getInstance().callWithoutContext( api, HttpResult.class).subscribe(new BaseHttpListener<HttpResult>() {
            @Override
            public void onNext(HttpResult data) {
                if (data.getCode() == 200) {
                    // The payload is parsed into a single PrescribeBean; setData below is still
                    // called even when this result is null.
                    final PrescribeBean res= Utils.parseObjectToEntry(data.getData(),PrescribeBean.class);

 /////为 checkList 的每一项生成唯一的id
                    if (res!=null&&res.getCheckList()!=null&&res.getCheckList().size()>0){
                        for (int i=0;i<res.getCheckList().size();i++){
                            // The id is a random UUID's 36-character text with its four dashes
                            // removed, leaving 32 characters; any id the entry already had is
                            // overwritten on every load.
                            res.getCheckList().get(i).setId(UUID.randomUUID().toString().replace("-", "").toLowerCase());
                        }
                    }


                    view.setData(res);
                } else {
                    ToastUtil.toastShortMessage(data.getMsg());
                }

            }
        });
    }
}
