/*
 * Loads a user's paged device list from the server and binds or unbinds devices by serial number,
 * reporting each outcome to the view. Every request takes the same path: an anonymous GetApi or
 * PostApi supplies the service call, HttpCall runs it without an activity context, and a
 * BaseHttpListener checks the result code. On 200 it passes data to the view, and on any other
 * code it shows the server message as a toast. The only shared state is the user id remembered by
 * getData and later sent by bindEqu, so getData has to run first.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.presenter.contract.agentinfo.BindEquipmentContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class BindEqumentPresenter implements BindEquipmentContract.Presenter {
    private final BindEquipmentContract.View view;
    /**
     * Set by getData and read by bindEqu; until a list has been requested it stays null, and
     * bindEqu would then send a null user_id.
     */
    private String userId;

    public BindEqumentPresenter(BindEquipmentContract.View view) {
        this.view = view;
        // The view gets this presenter during construction, so it can call back as soon as the
        // constructor returns; start has an empty body.
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void getData(int pageIndex,int pageSize,String userId) {
        // Remembered so that a later bindEqu binds the device to the user whose list was loaded
        // last.
        this.userId = userId;

        GetApi api = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService service) {
                return service.getBloodPressDetailLists(pageIndex,pageSize,1,userId);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult result) {


                        if (result.getCode() == 200) {
                            // The data is an object: its "list" entry becomes EquipmentBean items,
                            // and its integer "count" entry is passed along with them.
                            JSONObject object = Utils.parseObjectToEntry(result.getData(),JSONObject.class);
                            List<EquipmentBean> list = Utils.parseObjectToListEntry(object.get("list"),EquipmentBean.class);
                            view.setDatas(list,object.getInteger("count"));
                        } else {

                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });

    }

    @Override
    public void unBind(EquipmentBean deviceid) {
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                // Only the bean's serial number goes to the server, but the whole bean is handed
                // back to unBindSuccess on code 200, so the view learns which entry was unbound.
                return service.unBindDevice(deviceid.getSn());
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.unBindSuccess(deviceid);
                        } else {
                            ToastUtil.toastShortMessage(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void bindEqu(String devicecode) {
        // The "sn" key carries the device code, and "user_id" carries the id saved by the last
        // getData call.
        Map<String, Object> params = new HashMap<>();
        params.put("sn", devicecode);
        params.put("user_id", userId);
        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.bindDevice(params);
            }
        };
        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult result) {
                        if (result.getCode() == 200) {
                            view.bindSuccess();
                        } else {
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
