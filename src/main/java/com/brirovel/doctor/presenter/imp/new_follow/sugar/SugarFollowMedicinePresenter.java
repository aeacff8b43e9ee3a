/*
 * Loads the four drop-down option lists of a medication form in one request and passes them to the
 * view. The constructor links presenter and view both ways. getSelect then posts four option keys
 * and splits the returned JSON object by those same keys into DropDownItemBean lists. It calls
 * view.setSelect with them in a fixed order. A response code other than 200 only shows the server
 * message as a toast, and the view is not called.
 */
package com.brirovel.doctor.presenter.imp.new_follow.sugar;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarFollowMedicineContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import rx.Observable;

public class SugarFollowMedicinePresenter implements SugarFollowMedicineContract.Presenter{
    private final SugarFollowMedicineContract.View view;

    /**
     * Registers this presenter with the view before start() runs, so the view can call back into
     * it; start() does nothing here.
     */
    public SugarFollowMedicinePresenter(SugarFollowMedicineContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void finish() {

    }

    @Override
    public void getSelect() {
        // The same four keys are read back from the response below, so a key added or renamed here
        // must also change there.
        final String[] params = new String[]{"use_medical","adrs","drug_compliance","hypoglycemic_reaction"};
        PostApi api = new PostApi() {

            @Override
            public Observable getObservable(HttpPostService retrofit) {
                return retrofit.getAllSelect(params);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Only code 200 counts as success; the data field is then parsed as a JSON
                        // object holding one option array per requested key.
                        if(httpResult.getCode() == 200){
                            JSONObject jsonObject = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<DropDownItemBean> zybyList=Utils.parseObjectToListEntry(jsonObject.get("use_medical"), DropDownItemBean.class);
                            List<DropDownItemBean> yyfyzxList=Utils.parseObjectToListEntry(jsonObject.get("adrs"), DropDownItemBean.class);
                            List<DropDownItemBean> yzcdzpgList=Utils.parseObjectToListEntry(jsonObject.get("drug_compliance"), DropDownItemBean.class);
                            List<DropDownItemBean> xthfyyfcdList=Utils.parseObjectToListEntry(jsonObject.get("hypoglycemic_reaction"), DropDownItemBean.class);
                            // Argument order follows the params array: use_medical, adrs,
                            // drug_compliance, then hypoglycemic_reaction.
                            view.setSelect(zybyList,yyfyzxList,yzcdzpgList,xthfyyfcdList);
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
