/*
 * Supplies a person detail screen with that person's record from the server and with a fixed menu
 * of entry types. getData looks up a record by id through a session-bearing GET on the
 * activity-bound HttpCall path and hands the view either the first match or null. getTypes builds
 * its menu locally without any request. The two are independent, so the view may call them in
 * either order.
 */
package com.brirovel.doctor.presenter.imp.health;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.TypeBean;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.health.InfoDetailContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class InfoDetailPresenter implements InfoDetailContract.Presenter {

    private final InfoDetailContract.View view;

    public InfoDetailPresenter(InfoDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }

    @Override
    public void getData(final String id) {
        // Declared as BaseApi so that setNeedSession can be called on it before it is handed to
        // HttpCall.
        BaseApi baseApi = new GetApi() {

            @Override
            public Observable getObservable(HttpGetService httpService) {
                // Besides the id, the lookup sends the fixed arguments 1 and 10.
                return httpService.getAgentInfoById(1, 10, id);
            }
        };
        // This must be set before the call below, since HttpCall receives the api object as it
        // stands at that point.
        baseApi.setNeedSession(true);
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), baseApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult stringHttpResult) {
                        if (stringHttpResult.getCode() == 200) {
                            JSONObject jsonObject = Utils.parseObjectToEntry(stringHttpResult.getData(), JSONObject.class);
                            List<PeopleBean> list = Utils.parseObjectToListEntry(jsonObject.get("list"), PeopleBean.class);
                            // The server's count field, not the list size, decides the outcome: a
                            // count of 0 sends null to the view, while a count of 3 sends only the
                            // first of the returned records.
                            if (jsonObject.getInteger("count") > 0) {
                                view.setInfo(list.get(0));
                            } else {
                                view.setInfo(null);
                            }
                        } else {
                            // Shows the server-supplied message rather than a fixed text.
                            ToastUtil.toastShortMessage(stringHttpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getTypes() {
        // Rebuilt on every call. The view receives the eleven entries in exactly this order.
        List<TypeBean> list = new ArrayList<>();
        // Each entry pairs a display label with a mipmap icon; the last three entries reuse the
        // same icon.
        list.add(new TypeBean("健康档案", R.mipmap.info_health_record_icon));
        list.add(new TypeBean("健康报告", R.mipmap.info_health_report_icon));
        list.add(new TypeBean("病历档案", R.mipmap.info_sick_record_icon));
        list.add(new TypeBean("预警记录", R.mipmap.info_alarm_record_icon));
        list.add(new TypeBean("健康数据", R.mipmap.info_health_his));
        list.add(new TypeBean("咨询记录", R.mipmap.info_health_ask_his));
        list.add(new TypeBean("健康问答", R.mipmap.info_health_ask));
        list.add(new TypeBean("关联设备", R.mipmap.info_bind_equ_icon));
        list.add(new TypeBean("体质辨识", R.mipmap.info_china_exam_icon));
        list.add(new TypeBean("自理能力", R.mipmap.info_china_exam_icon));
        list.add(new TypeBean("心理压力", R.mipmap.info_china_exam_icon));
        view.setDatas(list);
    }


    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }
}
