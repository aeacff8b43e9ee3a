/*
 * Loads a user's current health report for its view, along with the latest exam record. getData
 * zips a threshold request and a current-report request for the same userId. It flags each
 * measurement as normal or abnormal against those thresholds and passes the report to setDatas.
 * getNewExamList fetches one exam entity and passes it to setExamData. Both calls cast the view
 * context to RxAppCompatActivity. getTimeLists and getHisData are empty.
 */
package com.brirovel.doctor.presenter.imp.agentinfo;

import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.entity.agentinfo.ThresholdBean;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.presenter.contract.agentinfo.AgentReportContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.functions.Func2;

public class AgentReportPresenter implements AgentReportContract.Presenter {
    private final AgentReportContract.View view;

    public AgentReportPresenter(AgentReportContract.View view){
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
     * The period list and history belong to the historical presenter; here both are no-ops.
     */
    @Override
    public void getTimeLists(String userId) {

    }

    @Override
    public void getHisData(String userId, String groupId) {

    }

    /**
     * Both requests use the same userId. The view is updated only after both have answered.
     */
    @Override
    public void getData(final String userId) {
        GetApi getApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getThresholdInfo(userId);
            }
        };
        GetApi getApi2=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getCurrentReport(userId);
            }
        };

        // Zip pairs the first threshold response with the first report response, then builds one
        // map from the two.
        Observable.zip(HttpCall.getInstance().call((RxAppCompatActivity)view.getContext(), getApi,HttpResult.class), HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(), getApi2, HttpResult.class), new Func2<HttpResult, HttpResult, Map<String, Object>>() {
            @Override
            public Map<String, Object> call(HttpResult httpResult, HttpResult httpResult2) {
                Map<String,Object> map=new HashMap<>();
                // Either non-200 code leaves the map empty, which the subscriber reports as an
                // error toast.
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
                if (map.size()>0){
                    ThresholdBean tbean= (ThresholdBean) map.get("threshold");
                    FamilyReportBean bean= (FamilyReportBean) map.get("data");
                    ThresholdBean thresholdBean;
                    // Without parsed thresholds, a new ThresholdBean takes their place so the
                    // bound getters can still be called.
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
                            // A zero in either temperature bound switches off the range check, and
                            // the reading counts as normal.
                            if (thresholdBean.getTemperature_h()==0||thresholdBean.getTemperature_l()==0){
                                temperatureDataBean.setNormal(true);
                            }else {
                                float value=temperatureDataBean.getValue();
                                // Strict comparisons on both sides: a value equal to either bound
                                // is marked abnormal.
                                if (value<thresholdBean.getTemperature_h()&&value>thresholdBean.getTemperature_l()){
                                    temperatureDataBean.setNormal(true);
                                }else {
                                    temperatureDataBean.setNormal(false);
                                }
                            }
                        }

                        // Steps and sleep are flagged normal unconditionally because no bounds
                        // exist for them.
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
                        // The heart-rate result goes to setHeartNormal. It is kept apart from the
                        // blood-pressure flag set later on this same pressure bean.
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
                                // Sugar and BMI use the same rule: zero bounds mean normal,
                                // otherwise the value must lie strictly between low and high.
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
                            // All four pressure bounds must be non-zero, otherwise the reading is
                            // marked normal.
                            if (thresholdBean.getSystolic_pressure_h()==0||thresholdBean.getSystolic_pressure_l()==0||thresholdBean.getDiastolic_pressure_h()==0||thresholdBean.getDiastolic_pressure_l()==0){
                                bloodPressureDataBean.setNormal(true);
                            }else {
                                float sbp=bloodPressureDataBean.getSbp();
                                float dbp=bloodPressureDataBean.getDbp();
                                // Systolic and diastolic must both be inside their exclusive
                                // ranges. One value outside its range marks the whole reading
                                // abnormal.
                                if (sbp<thresholdBean.getSystolic_pressure_h()&&sbp>thresholdBean.getSystolic_pressure_l()
                                        &&dbp<thresholdBean.getDiastolic_pressure_h()&&dbp>thresholdBean.getDiastolic_pressure_l()
                                        ){
                                    bloodPressureDataBean.setNormal(true);
                                }else {
                                    bloodPressureDataBean.setNormal(false);
                                }
                            }
                        }
                        // Unlike the historical presenter, this path has no try/catch, so a failed
                        // cast or getter error propagates out of onNext.
                        view.setDatas(bean);
                    }

                }else {
                    // Both codes were not 200: the report is cleared and a generic error toast is
                    // shown.
                    view.setDatas(null);
                    ToastUtil.toastShortMessage("请求出错了，请稍候再试");
                }
            }
        });
    }

    /**
     * Fetches the newest exam for userId. On success, the parsed entity, which may be null, goes
     * to setExamData. On any other code, the server's message is shown instead.
     */
    @Override
    public void getNewExamList(String userId) {
        GetApi examApi=new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpService) {
                return httpService.getNewChinaMedicanExam(userId);
            }
        };
        HttpCall.getInstance().call((RxAppCompatActivity) view.getContext(),examApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode()==200){
                            ZYExamBean entityBean= Utils.parseObjectToEntry(httpResult.getData(),ZYExamBean.class);
                            view.setExamData(entityBean);
                        }else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
