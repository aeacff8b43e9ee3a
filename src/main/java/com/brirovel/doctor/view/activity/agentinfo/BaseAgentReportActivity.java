/*
 * Shows one person's health report, with a horizontal strip of report dates, body-constitution
 * tags and scores, and one card per measurement. onCreate reads the person id from the launching
 * intent, binds the views and sets up the date strip; onResume calls the getData hook. The
 * presenter, set through setPresenter, answers with setTime (the list of dates), and the first
 * date is then requested through getHisData. The result comes back in setDatas, which fills every
 * card and shows or hides it by whether that data exists. Tapping a card opens
 * AgentReportDataActivity with a chart type, and setShowItem, getData and checkData are empty
 * hooks for subclasses.
 */
package com.brirovel.doctor.view.activity.agentinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.agentinfo.FamilyReportBean;
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.presenter.contract.agentinfo.AgentReportContract;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.agentinfo.ChooseWeekAdapter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen for the report views; subclasses choose what to show and how to load it by
 * overriding the protected hooks, while this class owns layout binding, the date strip, filling
 * the cards and click routing.
 */
public class BaseAgentReportActivity extends BaseActivity implements AgentReportContract.View {


    @BindView(R.id.result_layout)
    LinearLayout resultLayout;
    @BindView(R.id.horizontallistview)
    RecyclerView horizontallistview;
    @BindView(R.id.select_date_layout)
    LinearLayout selectDateLayout;
    @BindView(R.id.to_exam)
    TextView toExam;
    @BindView(R.id.bottom_text)
    TextView bottomText;
    @BindView(R.id.bottom_view)
    View bottomView;
    @BindView(R.id.ll_custom_item)
    LinearLayout llCustomItem;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.qixu)
    TextView qixu;
    @BindView(R.id.yangxun)
    TextView yangxun;
    @BindView(R.id.yinxu)
    TextView yinxu;
    @BindView(R.id.tanshi)
    TextView tanshi;
    @BindView(R.id.shire)
    TextView shire;
    @BindView(R.id.xueyu)
    TextView xueyu;
    @BindView(R.id.qiyu)
    TextView qiyu;
    @BindView(R.id.pinghe)
    TextView pinghe;
    @BindView(R.id.tebing)
    TextView tebing;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.hip_line_txt1)
    TextView hipLineTxt1;
    @BindView(R.id.hip_line_txt2)
    TextView hipLineTxt2;
    @BindView(R.id.hip_line_layout)
    LinearLayout hipLineLayout;
    @BindView(R.id.temp_result)
    TextView tempResult;
    @BindView(R.id.temp_txt)
    TextView tempTxt;
    @BindView(R.id.temp_time)
    TextView tempTime;
    @BindView(R.id.temp_from)
    TextView tempFrom;
    @BindView(R.id.temp_stand)
    TextView tempStand;
    @BindView(R.id.temp_layout)
    LinearLayout tempLayout;
    @BindView(R.id.walk_result)
    TextView walkResult;
    @BindView(R.id.walk_step_txt)
    TextView walkStepTxt;
    @BindView(R.id.walk_create_time)
    TextView walkCreateTime;
    @BindView(R.id.walk_from)
    TextView walkFrom;
    @BindView(R.id.walk_stand)
    TextView walkStand;
    @BindView(R.id.walk_layout)
    LinearLayout walkLayout;
    @BindView(R.id.sleep_result)
    TextView sleepResult;
    @BindView(R.id.sleep_hour_txt)
    TextView sleepHourTxt;
    @BindView(R.id.sleep_minute_txt)
    TextView sleepMinuteTxt;
    @BindView(R.id.sleep_create_time)
    TextView sleepCreateTime;
    @BindView(R.id.sleep_from)
    TextView sleepFrom;
    @BindView(R.id.sleep_stand)
    TextView sleepStand;
    @BindView(R.id.sleep_layout)
    LinearLayout sleepLayout;
    @BindView(R.id.heart_rate_result)
    TextView heartRateResult;
    @BindView(R.id.heart_rate_txt)
    TextView heartRateTxt;
    @BindView(R.id.heart_rate_time)
    TextView heartRateTime;
    @BindView(R.id.heart_rate_from)
    TextView heartRateFrom;
    @BindView(R.id.heart_rate_stand)
    TextView heartRateStand;
    @BindView(R.id.heart_rate_layout)
    LinearLayout heartRateLayout;
    @BindView(R.id.blood_sugar_result)
    TextView bloodSugarResult;
    @BindView(R.id.blood_sugar_txt)
    TextView bloodSugarTxt;
    @BindView(R.id.blood_sugar_time)
    TextView bloodSugarTime;
    @BindView(R.id.blood_sugar_from)
    TextView bloodSugarFrom;
    @BindView(R.id.blood_sugar_stand)
    TextView bloodSugarStand;
    @BindView(R.id.blood_sugar_layout)
    LinearLayout bloodSugarLayout;
    @BindView(R.id.body_bmi_result)
    TextView bodyBmiResult;
    @BindView(R.id.body_bmi_weight_txt)
    TextView bodyBmiWeightTxt;
    @BindView(R.id.body_BMI_txt)
    TextView bodyBMITxt;
    @BindView(R.id.body_bmi_from)
    TextView bodyBmiFrom;
    @BindView(R.id.body_bmi_time)
    TextView bodyBmiTime;
    @BindView(R.id.body_bmi_stand)
    TextView bodyBmiStand;
    @BindView(R.id.body_bmi_layout)
    LinearLayout bodyBmiLayout;
    @BindView(R.id.blood_press_result)
    TextView bloodPressResult;
    @BindView(R.id.high_blood_press_txt)
    TextView highBloodPressTxt;
    @BindView(R.id.low_blood_press_txt)
    TextView lowBloodPressTxt;
    @BindView(R.id.blood_press_time)
    TextView bloodPressTime;
    @BindView(R.id.blood_press_from)
    TextView bloodPressFrom;
    @BindView(R.id.blood_press_stand)
    TextView bloodPressStand;
    @BindView(R.id.blood_press_layout)
    LinearLayout bloodPressLayout;
    @BindView(R.id.conclusion_layout)
    LinearLayout conclusionLayout;
    @BindView(R.id.identify_layout)
    LinearLayout identifyLayout;
    /**
     * Adapter for the date strip; it reads from times and is handed the list again whenever
     * selection or content changes.
     */
    private ChooseWeekAdapter adapter;
    /**
     * Date entries from the presenter; setTime replaces this reference, so the click listener
     * always reads the latest list.
     */
    private List<TimeBean> times = new ArrayList<>();
    private List<FamilyReportBean> reports = new ArrayList<>();
    /**
     * Injected by setPresenter; every use checks for null, so calls made before injection are
     * skipped.
     */
    protected AgentReportContract.Presenter mPresenter;
    /**
     * Filled by setExamData and left for subclasses to read.
     */
    protected ZYExamBean zyExamBean;
    /**
     * Person whose report is shown; empty or null means the report belongs to the current user,
     * which controls whether the exam entry is shown.
     */
    protected String personId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields stay null.
        setContentView(R.layout.agent_report_activity);
        ButterKnife.bind(this);
        // personId is read before initView because initView decides from it whether the exam
        // button is visible.
        if(getIntent()!=null) {
            personId = getIntent().getStringExtra("id");
        }

        // Header and empty-state views are prepared first, then the body, then the subclass hook
        // that picks which items to show.
        initTitileView();
        initNoDataView();
        initView();
        setShowItem();
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        // The report is reloaded on every resume, not only at creation, so returning from a detail
        // screen refreshes it; the hook runs before the superclass onResume.
        getData();
        super.onResume();
    }

    /**
     * 需要显示的数据
     */
    protected void setShowItem() {
    }

    /**
     * Hook for subclasses to start loading; it does nothing here.
     */
    protected void getData() {
    }

    private void initView() {
        // The exam button is offered only when no person id was passed.
        if(!TextUtils.isEmpty(personId)) {
            ViewUtil.setGone(toExam);
        }else {
            ViewUtil.setVisible(toExam);
        }
        // The result area keeps at least the screen height minus 400dp, for example a 2000px
        // screen at density 3 gives 2000 - 1200 = 800px.
        resultLayout.setMinimumHeight(ScreenUtils.getScreenHeight()- ScreenUtil.getPxByDp(400));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontallistview.setLayoutManager(layoutManager);
        adapter = new ChooseWeekAdapter(BaseAgentReportActivity.this, times);
        horizontallistview.setAdapter(adapter);
        // On a tap, only the tapped entry is marked selected, the adapter is refreshed, and that
        // entry's value is sent to the presenter to fetch the report for that date.
        adapter.setListener(new ChooseWeekAdapter.onClickLister() {
            @Override
            public void onClick(int postion) {
                for (int i = 0; i < times.size(); i++) {
                    if (i == postion) {
                        times.get(i).setSelect(true);
                    } else {
                        times.get(i).setSelect(false);
                    }
                    adapter.setData(times);
                }
                times.get(postion).getShortDate();
                if(mPresenter!=null){
                    mPresenter.getHisData(personId,times.get(postion).getValue());
                }
            }
        });
    }

    /**
     * Called by the presenter side to wire itself in; it must happen before any load for
     * getHisData or getNewExamList to be called.
     */
    @Override
    public void setPresenter(AgentReportContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Fills the whole report from one bean; each section shows its layout when its data is present
     * and hides it with setGone otherwise.
     */
    @Override
    public void setDatas(FamilyReportBean mReport) {
        // Subclass hook that runs before any view is filled, so it can inspect or adjust the
        // report first.
        checkData(mReport);
        // A null or empty zyqzbs list gives an empty tag list, so the flow layout shows no tags.
        List<String> mVals = new ArrayList<>();
        List<FamilyReportBean.ZyqzbsBean> zyqzbs = mReport.getZyqzbs();
        if(zyqzbs!=null&&mReport.getZyqzbs().size() > 0){
            for (int i = 0; i < mReport.getZyqzbs().size(); i++) {
                mVals.add(mReport.getZyqzbs().get(i).getName());
            }
        }
        // Each tag is inflated from flow_result_item_layout with no parent, and its text is the
        // name at that position.
        mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View inflate = LayoutInflater.from(BaseAgentReportActivity.this).inflate(R.layout.flow_result_item_layout,null);
                TextView flowItemChildTagTxt = inflate.findViewById(R.id.flow_txt);
                flowItemChildTagTxt.setText(mVals.get(position));
                return inflate;
            }
        });
        // Each entry is matched by exact name to one of nine score views; unknown names are
        // ignored, and if a name repeats, the last value wins.
        List<FamilyReportBean.ZyqzbsDataBean> zyqzbsData = mReport.getZyqzbsData();
        for (int i = 0; i < zyqzbsData.size(); i++) {
            FamilyReportBean.ZyqzbsDataBean zyqzbsData1 = zyqzbsData.get(i);
            String name = zyqzbsData1.getName();
            if ("气虚质".equals(name)) {
                qixu.setText(zyqzbsData1.getValue());
            } else if ("阳虚质".equals(name)) {
                yangxun.setText(zyqzbsData1.getValue());
            } else if ("阴虚质".equals(name)) {
                yinxu.setText(zyqzbsData1.getValue());
            } else if ("痰湿质".equals(name)) {
                tanshi.setText(zyqzbsData1.getValue());
            } else if ("湿热质".equals(name)) {
                shire.setText(zyqzbsData1.getValue());
            } else if ("血瘀质".equals(name)) {
                xueyu.setText(zyqzbsData1.getValue());
            } else if ("气郁质".equals(name)) {
                qiyu.setText(zyqzbsData1.getValue());
            } else if ("特禀质".equals(name)) {
                tebing.setText(zyqzbsData1.getValue());
            } else if ("平和质".equals(name)) {
                pinghe.setText(zyqzbsData1.getValue());
            }
        }
        // Waist goes into hipLineTxt1 and hip into hipLineTxt2, both formatted with the "0"
        // pattern.
        FamilyReportBean.BodyDataBean bodyData = mReport.getBodyData();
        if (bodyData != null) {
            ViewUtil.setVisible(hipLineLayout);
            hipLineTxt2.setText(Utils.formatFloat(bodyData.getHipline(),"0"));
            hipLineTxt1.setText(Utils.formatFloat(bodyData.getWaist(),"0"));
        }else {
            ViewUtil.setGone(hipLineLayout);
        }
        // Each measurement card below follows the same pattern: a blue label for normal, an orange
        // label for abnormal, the value, the time formatted as yyyy-MM-dd HH:mm, and a source line
        // built from the device name.
        FamilyReportBean.TemperatureDataBean temperatureData = mReport.getTemperatureData();
        if (temperatureData != null) {
            ViewUtil.setVisible(tempLayout);
            if(temperatureData.isNormal()){
                tempResult.setText("正常");
                tempResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                tempResult.setText("异常");
                tempResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // A zero reading is shown as a plain "0" instead of going through the ".0" pattern.
            tempTxt.setText(temperatureData.getValue() == 0?"0": Utils.formatFloat(temperatureData.getValue(), ".0"));
            tempTime.setText(TimeUtil.formatTime(temperatureData.getCreate_at(),"yyyy-MM-dd HH:mm"));
           // An empty device name leaves the source line empty; otherwise the device name is
           // followed by the thermometer suffix.
           String setDeviceName =  TextUtils.isEmpty(temperatureData.getDevice().getName())?"":temperatureData.getDevice().getName()+"体温计";
            tempFrom.setText(setDeviceName);
        }else {
            ViewUtil.setGone(tempLayout);
        }
        FamilyReportBean.StepDataBean stepData = mReport.getStepData();
        if (stepData != null) {
            ViewUtil.setVisible(walkLayout);
            if(stepData.isNormal()){
                walkResult.setText("正常");
                walkResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                walkResult.setText("异常");
                walkResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // The step value becomes text by concatenation; the source and reference views of this
            // card are not set here.
            walkStepTxt.setText(""+stepData.getValue());
            walkCreateTime.setText(TimeUtil.formatTime(stepData.getCreate_at(),"yyyy-MM-dd HH:mm"));
        }else {
            ViewUtil.setGone(walkLayout);
        }
        FamilyReportBean.SleepDataBean sleepData = mReport.getSleepData();
        if (sleepData != null) {
            ViewUtil.setVisible(sleepLayout);
            if(sleepData.isNormal()){
                sleepResult.setText("正常");
                sleepResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                sleepResult.setText("异常");
                sleepResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // The sleep value goes into the hour view only, and the minute view keeps whatever it
            // had.
            sleepHourTxt.setText(""+sleepData.getData());
            sleepCreateTime.setText(TimeUtil.formatTime(sleepData.getCreate_at(),"yyyy-MM-dd HH:mm"));

        }else {
            ViewUtil.setGone(sleepLayout);
        }
        // The heart-rate card reads the blood-pressure bean and uses its own heart flag,
        // isHeartNormal, and its heart-rate value.
        FamilyReportBean.PressureDataBean heartRateData = mReport.getPressureData();
        if (heartRateData != null) {
            ViewUtil.setVisible(heartRateLayout);
            if(heartRateData.isHeartNormal()){
                heartRateResult.setText("正常");
                heartRateResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                heartRateResult.setText("异常");
                heartRateResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            heartRateTxt.setText(Utils.formatFloat(heartRateData.getHeartPate(),"0"));
            heartRateTime.setText(TimeUtil.formatTime(heartRateData.getCreate_at(),"yyyy-MM-dd HH:mm"));
            heartRateFrom.setText(heartRateData.getDevice().getName()+"血压计");
        }else {
            ViewUtil.setGone(heartRateLayout);
        }
        FamilyReportBean.SugarDataBean sugarData = mReport.getSugarData();
        if (sugarData != null) {
            ViewUtil.setVisible(bloodSugarLayout);
            if(sugarData.isNormal()){
                bloodSugarResult.setText("正常");
                bloodSugarResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                bloodSugarResult.setText("异常");
                bloodSugarResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // As with temperature, zero blood sugar is shown as "0" and other values use the ".0"
            // pattern.
            bloodSugarTxt.setText(sugarData.getValue()==0?"0":Utils.formatFloat(sugarData.getValue(),".0"));
            bloodSugarTime.setText(TimeUtil.formatTime(sugarData.getCreate_at(),"yyyy-MM-dd HH:mm"));
            bloodSugarFrom.setText(sugarData.getDevice().getName()+"血糖计");

        }else {
            ViewUtil.setGone(bloodSugarLayout);
        }
        // The balance data feeds the weight and BMI card, and each zero value is shown as "0".
        FamilyReportBean.BalanceDataBean balanceData = mReport.getBalanceData();
        if (balanceData != null) {
            ViewUtil.setVisible(bodyBmiLayout);
            if(balanceData.isNormal()){
                bodyBmiResult.setText("正常");
                bodyBmiResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                bodyBmiResult.setText("异常");
                bodyBmiResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            bodyBmiWeightTxt.setText(balanceData.getBody_weight()==0f?"0":Utils.formatFloat(balanceData.getBody_weight(),".0"));
            bodyBMITxt.setText(balanceData.getBmi()==0f?"0":Utils.formatFloat(balanceData.getBmi(),".0"));
            bodyBmiFrom.setText(balanceData.getDevice().getName()+"身高体重秤");
            bodyBmiTime.setText(TimeUtil.formatTime(balanceData.getCreate_at(),"yyyy-MM-dd HH:mm"));
        }else{
            ViewUtil.setGone(bodyBmiLayout);
        }
        // Second read of getPressureData().
        FamilyReportBean.PressureDataBean bloodPressData = mReport.getPressureData();
        // Because both cards test the same bean, this card and the heart-rate card are always
        // shown or hidden together, but this one takes its label from isNormal instead of
        // isHeartNormal.
        if (bloodPressData != null) {
            ViewUtil.setVisible(bloodPressLayout);
            if(bloodPressData.isNormal()){
                bloodPressResult.setText("正常");
                bloodPressResult.setTextColor(getResources().getColor(R.color.blue_text));
            }else {
                bloodPressResult.setText("异常");
                bloodPressResult.setTextColor(getResources().getColor(R.color.orange_text));
            }
            // Systolic and diastolic values go into the high and low views with the "0" pattern.
            highBloodPressTxt.setText(Utils.formatFloat(bloodPressData.getSbp(),"0"));
            lowBloodPressTxt.setText(Utils.formatFloat(bloodPressData.getDbp(),"0"));
            bloodPressTime.setText(TimeUtil.formatTime(bloodPressData.getCreate_at(),"yyyy-MM-dd HH:mm"));
            bloodPressFrom.setText(bloodPressData.getDevice().getName()+"血压计");
        }else {
            ViewUtil.setGone(bloodPressLayout);
        }
    }

    /**
     * Subclass hook called at the start of setDatas; it does nothing here.
     */
    protected void checkData(FamilyReportBean mReport) {
    }

    /**
     * Receives the list of report dates; the adapter gets the new list, and the first entry's
     * report is requested.
     */
    @Override
    public void setTime(List<TimeBean> timeBeans) {
       this.times = timeBeans;
        // A null list means the request failed: the screen closes, shows an error toast and stops
        // here.
        if(times == null){
            finish();
            ToastUtil.toastShortMessage("获取出错了，请稍候再试");
            return;
        }
        // An empty list also closes the screen, with a no-history toast; the adapter still
        // receives the empty list, and no report is requested.
        if(times.size()==0){
            finish();
            ToastUtil.toastShortMessage("暂无历史报告");
        }
        adapter.setData(times);
        // The first entry is loaded automatically; selection flags stay as they came from the
        // presenter.
        if(times.size()>0){
            TimeBean timeBean = times.get(0);
            timeBean.getShortDate();
            if(mPresenter!=null){
                mPresenter.getHisData(personId,timeBean.getValue());
            }
        }
    }

    /**
     * Only stores the exam data; opening the exam flow is left to subclasses.
     */
    @Override
    public void setExamData(ZYExamBean data) {
        zyExamBean = data;
    }

    /**
     * The activity itself serves as the context the presenter contract asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * One handler for back, exam and card clicks; the ids given as plain numbers match no case
     * below, so a click on them does nothing here.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, 2131297719, 2131297718, R.id.blood_press_layout, R.id.blood_sugar_layout, R.id.heart_rate_layout, R.id.body_bmi_layout, R.id.sleep_layout, R.id.walk_layout, R.id.temp_layout, R.id.to_exam})
    public void onViewClicked(View view) {
        // The intent is built for every click, and personId is added only when set, so the detail
        // screen can tell another person's data from the user's own.
        Intent intent = new Intent(BaseAgentReportActivity.this,AgentReportDataActivity.class);
        if(!TextUtils.isEmpty(personId)){
            intent.putExtra("personId",personId);
        }
        // Each card id maps to a chart-type string that the detail activity receives as
        // "charttype".
        switch (view.getId()) {
            case R.id.heart_rate_layout:
                intent.putExtra("charttype","heartrate");
                startActivity(intent);
                break;
            case R.id.sleep_layout:
                intent.putExtra("charttype","sleep");
                startActivity(intent);
                break;
            case R.id.walk_layout:
                intent.putExtra("charttype","walkstep");
                startActivity(intent);
                break;
            case R.id.temp_layout:
                intent.putExtra("charttype","bodytemp");
                startActivity(intent);
                break;
            case R.id.body_bmi_layout:
                intent.putExtra("charttype","bodybmi");
                startActivity(intent);
                break;
            case R.id.blood_sugar_layout:
                intent.putExtra("charttype","bloodsugar");
                startActivity(intent);
                break;
            case R.id.blood_press_layout:
                intent.putExtra("charttype","bloodpress");
                startActivity(intent);
                break;
            // Both title-bar back controls close the screen.
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            // The exam button does not start an activity; it asks the presenter for the exam list,
            // which is expected to come back through setExamData.
            case R.id.to_exam:
                if(mPresenter!=null){
                    mPresenter.getNewExamList(personId);
                }
                break;

        }
    }

}
