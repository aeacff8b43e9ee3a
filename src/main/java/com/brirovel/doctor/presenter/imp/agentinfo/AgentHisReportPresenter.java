/*
 * Loads the historical report for a group. It first loads the list of selectable report periods,
 * then loads one report together with the user's thresholds. getTimeLists fills the period strip
 * by calling setTime. getHisData runs two requests in parallel and joins them into one map. It
 * then marks each measurement in the report as normal or abnormal against the thresholds before
 * calling setDatas. The only shared state is the view: both methods cast its context to
 * RxAppCompatActivity, so the view must live in such an activity. getData and getNewExamList are
 * empty here.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.entity.agentinfo.ThresholdBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agentinfo.AgentReportContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class AgentHisReportPresenter implements AgentReportContract.Presenter {

    private final AgentReportContract.View view;

    /**
     * Registers this presenter with the view before start runs, so the view can call back into it
     * as soon as construction ends.
     */
    public AgentHisReportPresenter(AgentReportContract.View view){
        this.view=view;

        this.view.setPresenter(this);
        start();

    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    /**
     * Picks between two endpoints, both called with the fixed arguments 30 and 1. The family
     * variant also takes groupId. The outcome is always reported through view.setTime: null means
     * failure, an empty list means no periods, and otherwise the parsed periods.
     */
    @Override
    public void getTimeLists(String groupId) {
        // This local list is never filled or passed on; the result list comes from parsing the
        // response.
        final List<TimeBean> list=new ArrayList<>();
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getTimeLists(30,1);
            }
        };
        GetApi getApi2=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getFamilyTimeLists(30,1,groupId);
            }
        };
        // An empty or null groupId keeps the first endpoint. Any other value switches the request
        // to the group-scoped endpoint.
        if (!TextUtils.isEmpty(groupId)){
            getApi=getApi2;
        }

        // The lifecycle-bound call needs an RxAppCompatActivity. A view context of any other type
        // fails the cast here, before any request is sent.
        HttpCall.getInstance().call((RxAppCompatActivity) (view.getContext()), getApi,HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                        JSONObject obj=Utils.parseObjectToEntry(httpResult.getData(),JSONObject.class);
                        // A 200 response whose data does not parse to a JSON object is treated
                        // like a failure and passes null to the view.
                        if (obj==null){ view.setTime(null); return; }
                        JSONArray arraylist=obj.getJSONArray("list");
                        List<TimeBean> lists=Utils.parseObjectToListEntry(arraylist,TimeBean.class);
                        // A missing or empty "list" array gives the view an empty list, not null.
                        // The view can use this to tell "no periods" apart from an error.
                        if (lists!=null&&lists.size()>0) {
                            try {
                                for (int i = 0; i < lists.size(); i++) {
                                    TimeBean timeBean = lists.get(i);
                                    // Pre-selects the first period, so the view starts with one
                                    // highlighted entry.
                                    if (i == 0) timeBean.setSelect(true);
                                    String sourceDate = timeBean.getName();
                                    // Keeps everything after the first hyphen. For example, "2-15"
                                    // becomes "15". A name without a hyphen gives indexOf -1, so
                                    // substring starts at 0 and the whole name is kept.
                                    String date = sourceDate.substring(sourceDate.indexOf("-") + 1, sourceDate.length());
                                    timeBean.setShortDate(date);
                                }
                                view.setTime(lists);
                            }catch (Exception e){
                                // A null name or any other exception while shortening dates drops
                                // the whole list and reports null. Partial results are never
                                // shown.
                                view.setTime(null);
                            }

                        }else {
                            view.setTime(new ArrayList<TimeBean>());
                        }
                        }else {
                            view.setTime(null);
                        }
                    }
                });

    }

    /**
     * Zips the threshold request for userId with the report request for groupId. Both responses
     * must arrive before anything reaches the view.
     */
    @Override
    public void getHisData(final String userId, final String groupId) {
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getThresholdInfo(userId);
            }
        };
        GetApi getApi2=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getReportInfo(groupId);
            }
        };

        // Observable.zip emits only once both sources have emitted, pairing them in order. Both
        // calls are bound to the same activity lifecycle through the cast context.
        Observable.zip(HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), getApi,HttpResult.class), HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi2, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
            @Override
            public Map<String, Object> call(HttpResult httpResult, HttpResult httpResult2) {
                Map<String,Object> map=new HashMap<>();
                // The map gets its two keys only when both responses return code 200. If either
                // code differs, the map stays empty and the subscriber treats that as an error.
                if (httpResult.getCode()==200&&httpResult2.getCode()==200){
                    ThresholdBean thresholdBean=Utils.parseObjectToEntry(httpResult.getData(),ThresholdBean.class);
                    map.put("threshold", thresholdBean);
                    FamilyReportBean bean= Utils.parseObjectToEntry(httpResult2.getData(),FamilyReportBean.class);
                    map.put("data",bean);
                }
                return map;
            }
        }).subscribe(new BaseHttpListener<Map<String, Object>>(view.getContext(),"") {
            @Override
            public void onNext(Map<String, Object> map) {
                // A non-empty map means both requests succeeded. Either parsed bean inside it may
                // still be null.
                if (map.size()>0){
                    try {
                        ThresholdBean tbean= (ThresholdBean) map.get("threshold");
                        FamilyReportBean bean= (FamilyReportBean) map.get("data");
                        ThresholdBean thresholdBean;
                        // Missing thresholds fall back to a fresh ThresholdBean. Classification
                        // then depends on that bean's default bound values.
                        if (tbean==null){
                            thresholdBean=new ThresholdBean();
                        }else {
                            thresholdBean=tbean;
                        }

                        if (bean==null){
                            view.setDatas(null);
                        }else {

                            //体温
                            FamilyReportBean.TemperatureDataBean temperatureDataBean=bean.getTemperatureData();
                            if (temperatureDataBean!=null){
                                // A zero bound on either side counts as "no threshold set", and
                                // the value is marked normal. Both bounds must be non-zero for a
                                // real range check.
                                if (thresholdBean.getTemperature_h()==0||thresholdBean.getTemperature_l()==0){
                                    temperatureDataBean.setNormal(true);
                                }else {
                                    float value=temperatureDataBean.getValue();
                                    // The bounds are exclusive. With low 36 and high 37.5, a value
                                    // of 37.5 is marked abnormal and 37.4 is normal.
                                    if (value<thresholdBean.getTemperature_h()&&value>thresholdBean.getTemperature_l()){
                                        temperatureDataBean.setNormal(true);
                                    }else {
                                        temperatureDataBean.setNormal(false);
                                    }
                                }
                            }

                            // Steps and sleep have no thresholds and are always marked normal when
                            // present.
                            FamilyReportBean.StepDataBean stepDataBean=bean.getStepData();
                            if (stepDataBean!=null){
                                stepDataBean.setNormal(true);
                            }

                            FamilyReportBean.SleepDataBean sleepDataBean=bean.getSleepData();
                            if (sleepDataBean!=null){
                                sleepDataBean.setNormal(true);
                            }
                            //脉率
                            FamilyReportBean.PressureDataBean pressureDataBean=bean.getPressureData();
                            // The heart-rate check writes to its own flag, setHeartNormal, on the
                            // pressure bean. The blood-pressure check below sets a different flag
                            // on the same object.
                            if (pressureDataBean!=null){
                                if (thresholdBean.getTheshold_heartrate_h()==0||thresholdBean.getTheshold_heartrate_l()==0){
                                    pressureDataBean.setHeartNormal(true);
                                }else {
                                    float value=pressureDataBean.getHeartPate();
                                    if (value<thresholdBean.getTheshold_heartrate_h()&&value>thresholdBean.getTheshold_heartrate_l()){
                                        pressureDataBean.setHeartNormal(true);
                                    }else {
                                        pressureDataBean.setHeartNormal(false);
                                    }
                                }
                            }
                            //血糖
                            FamilyReportBean.SugarDataBean sugarDataBean=bean.getSugarData();
                            if (sugarDataBean!=null){
                                if (thresholdBean.getSugar_h()==0||thresholdBean.getSugar_l()==0){
                                    sugarDataBean.setNormal(true);
                                }else {
                                    // The sugar value is narrowed to float before it is compared
                                    // with the sugar bounds.
                                    float value=(float)sugarDataBean.getValue();
                                    if (value<thresholdBean.getSugar_h()&&value>thresholdBean.getSugar_l()){
                                        sugarDataBean.setNormal(true);
                                    }else {
                                        sugarDataBean.setNormal(false);
                                    }
                                }
                            }
                            //bmi
                            FamilyReportBean.BalanceDataBean balanceDataBean=bean.getBalanceData();
                            if (balanceDataBean!=null){
                                if (thresholdBean.getBmi_h()==0||thresholdBean.getBmi_l()==0){
                                    balanceDataBean.setNormal(true);
                                }else {
                                    // BMI is compared as a double against its bounds, with the
                                    // same exclusive rule as the other readings.
                                    double value=balanceDataBean.getBmi();
                                    if (value<thresholdBean.getBmi_h()&&value>thresholdBean.getBmi_l()){
                                        balanceDataBean.setNormal(true);
                                    }else {
                                        balanceDataBean.setNormal(false);
                                    }
                                }
                            }
                            //血压
                            FamilyReportBean.PressureDataBean bloodPressureDataBean=bean.getPressureData();
                            if (bloodPressureDataBean!=null){
                                // If any one of the four systolic or diastolic bounds is zero, the
                                // whole blood-pressure reading counts as normal.
                                if (thresholdBean.getSystolic_pressure_h()==0||thresholdBean.getSystolic_pressure_l()==0||thresholdBean.getDiastolic_pressure_h()==0||thresholdBean.getDiastolic_pressure_l()==0){
                                    bloodPressureDataBean.setNormal(true);
                                }else {
                                    float sbp=bloodPressureDataBean.getSbp();
                                    float dbp=bloodPressureDataBean.getDbp();
                                    // Both readings must lie strictly inside their ranges. For
                                    // example, with systolic 90 to 140 and diastolic 60 to 90, sbp
                                    // 120 with dbp 90 is abnormal because dbp equals the high
                                    // bound.
                                    if (sbp<thresholdBean.getSystolic_pressure_h()&&sbp>thresholdBean.getSystolic_pressure_l()
                                            &&dbp<thresholdBean.getDiastolic_pressure_h()&&dbp>thresholdBean.getDiastolic_pressure_l()
                                            ){
                                        bloodPressureDataBean.setNormal(true);
                                    }else {
                                        bloodPressureDataBean.setNormal(false);
                                    }
                                }
                            }
                            // The same bean, with its normal flags now set, goes to the view for
                            // display.
                            view.setDatas(bean);
                        }
                    }catch (Exception e){
                        // An exception anywhere in the classification is only printed. In that
                        // case setDatas is not called for this response.
                        e.printStackTrace();
                    }


                }else {
                    // Reached when either request returned a non-200 code. The view is cleared and
                    // a generic retry message is shown.
                    view.setDatas(null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }

            }
        });
    }

    /**
     * This operation belongs to the current-report screen and is a no-op in the historical
     * presenter.
     */
    @Override
    public void getData(String userId) {

    }

    @Override
    public void getNewExamList(String userId) {

    }
}
