/*
 * Fetches the three dropdown option lists for the hypertension medication step and passes them to
 * the view. The view is its only state. The constructor registers this presenter on that view.
 * getSelect requests the use_medical, adrs and drug_compliance dictionaries in one call, then
 * parses each list out of the reply by the same key. A non-200 reply only shows the server message
 * as a toast.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowMedicineContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

/**
 * 高血压   -  用药情况
 */
public class HighFollowMedicinePresenter implements HighFollowMedicineContract.Presenter {

    private final HighFollowMedicineContract.View view;

    /**
     * The view is stored before setPresenter, so it can reach this presenter immediately. start
     * does nothing, so no request goes out until getSelect is called.
     */
    public HighFollowMedicinePresenter(HighFollowMedicineContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    @Override
    public void getSelect() {
        // Each key here must match a key read from the reply below. Adding one means parsing it
        // and extending setSelect.
        final String[] par = {"use_medical","adrs","drug_compliance"};

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getAllSelect(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            // The data is parsed as a JSON object whose members are lists named
                            // after the requested keys.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DropDownItemBean> use_medical = Utils.parseObjectToListEntry(object.get("use_medical"), DropDownItemBean.class);
                            List<DropDownItemBean> adrs = Utils.parseObjectToListEntry(object.get("adrs"), DropDownItemBean.class);
                            List<DropDownItemBean> drug_compliance = Utils.parseObjectToListEntry(object.get("drug_compliance"), DropDownItemBean.class);

                            // Lists go to the view in request order: use_medical, adrs,
                            // drug_compliance.
                            view.setSelect(use_medical,adrs,drug_compliance);

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }
}
