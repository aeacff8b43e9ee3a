/*
 * Shows one dynamic blood pressure record for a doctor to complete. The record id from the
 * launching intent goes to the presenter, and its setDatas callback fills the patient header, the
 * reading list and a day line chart of three series. Both charts get the same axis and legend
 * setup, and two tab views switch each section between its chart and its list. The user picks an
 * end time that may not come before the record's start and types diagnosis and result text. Submit
 * then packs these with the loaded readings into a map for the presenter, and success shows a
 * toast and closes the screen.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.BloodPressDataUnfinishBean;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressInfoSubmitContract;
import com.brirovel.doctor.presenter.imp.addedservice.BloodPressInfoSubmitPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.adapter.addedservice.BloodPressUnfinishAdapter;
import com.brirovel.doctor.view.wighet.MiddleTabView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 动态血压提交
 */
public class BloodPressInfoActivity extends BaseActivity implements BloodPressInfoSubmitContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;

    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    /**
     * Created in initView, so it is null before that; every call on it stays behind a null check.
     */
    protected BloodPressInfoSubmitContract.Presenter mPresenter;

    @BindView(R.id.user_img)
    ImageView userImg;

    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;

    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;

    @BindView(R.id.agent_info)
    TextView agentInfo;

    @BindView(R.id.gxy_tv)
    TextView gxyTv;

    @BindView(R.id.tnb_tv)
    TextView tnbTv;

    @BindView(R.id.user_info)
    RelativeLayout userInfo;

    /**
     * Shows the record's start text exactly as received from the bean.
     */
    @BindView(R.id.start_time)
    TextView startTimeTV;

    /**
     * Shows the picked end time, but only when the pick is accepted.
     */
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;

    /**
     * Day reading list, backed by the adapter that setDatas refreshes.
     */
    @BindView(R.id.listview)
    MyListView listview;

    @BindView(R.id.listview_layout)
    LinearLayout listviewLayout;

    @BindView(R.id.night_listview)
    MyListView nightListview;

    @BindView(R.id.night_listview_layout)
    LinearLayout nightListviewLayout;

    /**
     * Day line chart; its style is set in initChartView and its data in setDayData.
     */
    @BindView(R.id.chart1)
    LineChart chart;

    @BindView(R.id.night_chart1)
    LineChart nightChart1;

    @BindView(R.id.tab_view)
    MiddleTabView tabView;

    @BindView(R.id.night_tab_view)
    MiddleTabView nightTabView;

    @BindView(R.id.night_chart_layout)
    LinearLayout nightChartLayout;

    /**
     * Diagnosis text, sent as is under the "diagnosis" key.
     */
    @BindView(R.id.zhenduan)
    EditText zhenduan;

    /**
     * Report text, sent as is under the "result" key.
     */
    @BindView(R.id.report)
    EditText report;

    /**
     * Starts over the empty field list and gets the loaded readings through refreshData once
     * setDatas runs.
     */
    private BloodPressUnfinishAdapter adapter;

    //数据集合
    private List<BloodPressDataUnfinishBean.ListBean> lists = new ArrayList<>();

    /**
     * Holds the last picked end time as text. It is written even when the pick is refused for
     * being earlier than the start.
     */
    private String selectTime;
    /**
     * startTime is the record start parsed by TimeUtil. endTime is the accepted end in epoch
     * milliseconds from Date.getTime, and 0 means none has been picked yet, which submit rejects.
     */
    private long startTime,endTime;

    /**
     * Record id from the intent extra "record"; onCreate closes the screen when it is missing or
     * empty.
     */
    String  record;
    /**
     * Loaded record. It stays null until setDatas receives a non-null bean, and submit refuses to
     * send while it is null.
     */
    private BloodPressDataUnfinishBean detaiBean;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blood_press_info_activity);

        // The record id is required: with no intent or an empty "record" extra, a toast shows and
        // the screen closes before any view is bound or data is requested.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("record"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        record =  getIntent().getStringExtra("record");
        initTitileView();
        // Binding must come before the chart setup and initView, because both touch the bound
        // charts, lists and tab views.
        ButterKnife.bind(this);
        initChartView();
        initChartViewNight();
        // initView runs after both charts are styled, so the data it requests lands on configured
        // axes.
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("动态血压");
    }

    //初始化操作
    private void initView() {
        // The adapter is created before getData is called, so setDatas can call refreshData on it
        // even if the presenter answers at once.
        adapter = new BloodPressUnfinishAdapter(this,lists);
        listview.setAdapter(adapter);

        mPresenter = new BloodPressInfoSubmitPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            // Hands the record id to the presenter; results come back through setDatas.
            mPresenter.getData(record);
        }

        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // Each chart gets a fixed share of the screen height: a 2000 px tall screen gives 2000 /
        // 2.5 = 800 px, cast down to int.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight()/2.5);
        chart.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = nightChart1.getLayoutParams();
        layoutParams1.height = (int) (ScreenUtils.getScreenHeight()/2.5);
        nightChart1.setLayoutParams(layoutParams1);

        // The left tab shows the day chart and hides the list block, and the right tab does the
        // reverse; the center tab does nothing.
        tabView.setTabClickListener(new MiddleTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                //点击折线
                ViewUtil.setVisible(chart);
                ViewUtil.setGone(listviewLayout);
            }

            @Override
            public void onRightClick() {
                //点击列表
                ViewUtil.setGone(chart);
                ViewUtil.setVisible(listviewLayout);
            }

            @Override
            public void onCenterClick() {

            }
        });

        // The same toggle for the night section, switching between the night chart and the night
        // list block.
        nightTabView.setTabClickListener(new MiddleTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                //点击折线
                ViewUtil.setVisible(nightChart1);
                ViewUtil.setGone(nightListviewLayout);
            }

            @Override
            public void onRightClick() {
                //点击列表
                ViewUtil.setGone(nightChart1);
                ViewUtil.setVisible(nightListviewLayout);
            }

            @Override
            public void onCenterClick() {

            }
        });


    }

    /**
     * Gives the night chart the same style as initChartView: drag on, zoom off, legend centered
     * below, bottom x labels drawn by CustomXAxisRenderer, left y axis from 0 with grid lines,
     * right axis hidden.
     */
    private void initChartViewNight() {
        nightChart1.getDescription().setEnabled(false);//不显示备注文字
        nightChart1.setTouchEnabled( true); // 设置是否可以触摸点击  true 允许点击去查看数据
        nightChart1.setNoDataText("暂无数据");//无数据的文字
        nightChart1.setDragDecelerationFrictionCoef(0.9f);// 设置摩擦力系数
        nightChart1.setDragEnabled(true); // 可以拖拽
        nightChart1.setScaleEnabled(false);//不可以缩放
        nightChart1.setDrawGridBackground(false);// 不显示网格背景
        nightChart1.setHighlightPerDragEnabled(true);// 拖拽时高亮
        nightChart1.setPinchZoom(false);// 不允许双指缩放
        nightChart1.setBackgroundColor(Color.WHITE);// 设置背景颜色

        Legend legend = nightChart1.getLegend();// 获取图例
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);//设置显示形式
        legend.setTypeface( Typeface.DEFAULT);
        legend.setTextSize(11f);
        legend.setTextColor(Color.parseColor("#000000"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//垂直方向
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);//放在外面
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = nightChart1.getXAxis();// 获取X轴
        xAxis.setTypeface( Typeface.DEFAULT);
        nightChart1.setExtraBottomOffset(22f);//底部文字位置改变
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));//X轴字体颜色设置
        xAxis.setDrawGridLines(false);// 不显示网格
        xAxis.setDrawAxisLine(true);//设置是否绘制坐标轴


        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Starting x at -0.5 leaves half a slot before the entry at index 0, so its point sits
        // inside the plot instead of on the edge.
        xAxis.setAxisMinimum(-0.5f);
        nightChart1.setXAxisRenderer(new CustomXAxisRenderer(nightChart1.getViewPortHandler(), nightChart1.getXAxis(), nightChart1.getTransformer(YAxis.AxisDependency.LEFT)));


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = nightChart1.getAxisLeft();
        axisLeft.setTypeface( Typeface.DEFAULT_BOLD);
        axisLeft.setTextColor(getResources().getColor(R.color.black_text1));//Y轴字体颜色设置
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(true);//绘制网格线
        axisLeft.setGridColor(Color.parseColor("#666666"));
        axisLeft.setGranularityEnabled(true);

        YAxis rightYAxis = nightChart1.getAxisRight();
        rightYAxis.setEnabled(false);
    }


    /**
     * 初始化坐标系
     */
    private void initChartView() {
        chart.getDescription().setEnabled(false);//不显示备注文字
        chart.setTouchEnabled( true); // 设置是否可以触摸点击  true 允许点击去查看数据
        chart.setNoDataText("暂无数据");//无数据的文字
        chart.setDragDecelerationFrictionCoef(0.9f);// 设置摩擦力系数
        chart.setDragEnabled(true); // 可以拖拽
        chart.setScaleEnabled(false);//不可以缩放
        chart.setDrawGridBackground(false);// 不显示网格背景
        chart.setHighlightPerDragEnabled(true);// 拖拽时高亮
        chart.setPinchZoom(false);// 不允许双指缩放
        chart.setBackgroundColor(Color.WHITE);// 设置背景颜色

        Legend legend = chart.getLegend();// 获取图例
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);//设置显示形式
        legend.setTypeface( Typeface.DEFAULT);
        legend.setTextSize(11f);
        legend.setTextColor(Color.parseColor("#000000"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//垂直方向
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);//放在外面
        // This later call overrides the LEFT alignment set a few lines up, so the legend ends up
        // centered.
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart.getXAxis();// 获取X轴
        xAxis.setTypeface( Typeface.DEFAULT);
        chart.setExtraBottomOffset(22f);//底部文字位置改变
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));//X轴字体颜色设置
        xAxis.setDrawGridLines(false);// 不显示网格
        xAxis.setDrawAxisLine(true);//设置是否绘制坐标轴


        // Asks for 8 ticks; each tick's text comes from the index formatter set in setDayData.
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        xAxis.setAxisMinimum(-0.5f);
        // Replaces the default x renderer. It is given the left-axis transformer because all three
        // data sets are tied to the left axis.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTypeface( Typeface.DEFAULT_BOLD);
        axisLeft.setTextColor(getResources().getColor(R.color.black_text1));//Y轴字体颜色设置
        // The y axis starts at 0; setDayData sets its top to 200 or 400 on each load.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(true);//绘制网格线
        axisLeft.setGridColor(Color.parseColor("#666666"));
        axisLeft.setGranularityEnabled(true);

        YAxis rightYAxis = chart.getAxisRight();
        // Only the left y axis draws values.
        rightYAxis.setEnabled(false);
    }


    @Override
    public void setPresenter(BloodPressInfoSubmitContract.Presenter presenter) {
        // Stores the presenter; initView calls this with the instance it has just created.
        mPresenter = presenter;
    }

    @Override
    public void setDatas(List<List<Entry>> datas, BloodPressDataUnfinishBean detaiBean) {
        if (detaiBean == null){
            return;
        }
        this.detaiBean = detaiBean;
        // Replaces the field list instead of appending to it; a null list becomes an empty one
        // below, so refreshData never gets null.
        lists  = detaiBean.getList();
        // This parsed start is what the end-time picker compares against; the start text must fit
        // the "yyyy-MM-dd HH:mm" pattern.
        startTime = TimeUtil.date2TimeStamp(this.detaiBean.getStart(), "yyyy-MM-dd HH:mm");

        startTimeTV.setText(detaiBean.getStart());

        mineNameTxt.setText(detaiBean.getUser().getReal_name());
        // Builds gender name, age in whole years from the birthday, and nation name, separated by
        // full-width bars; a 45-year-old patient gives "<gender> ｜ 45 ｜ <nation>".
        mineAgentTxt.setText(
                detaiBean.getUser().getGender().getName() + " ｜ "
                        + DateUtil.ageOfNow(new Date(detaiBean.getUser().getBirthday()))+ " ｜ "
                        + detaiBean.getUser().getNation().getName());

        // The avatar is cropped to a circle, shows the gray color while loading and skips the fade
        // animation.
        Glide.with(this).load(detaiBean.getUser().getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))//圆形
                .dontAnimate().into(userImg);

        // Each condition tag shows only when the matching user field is non-null.
        if (detaiBean.getUser().getGxy() == null){
            ViewUtil.setGone(gxyTv);
        }else {
            ViewUtil.setVisible(gxyTv);
        }
        if (detaiBean.getUser().getTnb() == null){
            ViewUtil.setGone(tnbTv);
        }else {
            ViewUtil.setVisible(tnbTv);
        }

        if (lists  == null){
            lists  = new ArrayList<>();
        }
        adapter.refreshData(lists);

        // Only the day chart is fed here; the three entry lists go straight to setDayData.
        setDayData(datas);

    }

    /**
     * 提交成功
     */
    @Override
    public void success() {
        ToastUtil.toastShortMessage("提交成功");
        finish();
    }

    private void setNightData(List<List<Entry>> datas) {

        ValueFormatter holder = new ValueFormatter() {
            // 格式化X轴数据显示
            @Override
            public String getFormattedValue(float value) {
                try {
                    return datas.get(0).get((int) value).getxValue().replace(" ", "\n");
                }catch (Exception e){
                    return "";
                }
            }
        };

        YAxis axisLeft = nightChart1.getAxisLeft();//获取左边Y轴
        float maxY = 0;
        for(int i=0;i<datas.get(0).size();i++){
            float y = datas.get(0).get(i).getY();
            if (y>maxY){
                maxY = y;
            }
        }

        if (maxY>200f){
            axisLeft.setAxisMaximum(400f);
        }else {
            axisLeft.setAxisMaximum(200f);
        }

        axisLeft.setLabelCount(4);
        XAxis xAxis = nightChart1.getXAxis();// 获取X轴
        xAxis.setValueFormatter(holder);
        if (datas.get(0).size()<=5)
            xAxis.setAxisMaximum(5);

        float  scaleX = datas.get(0).size()/5f;
        if (datas.get(0).size()<3){
            scaleX = 3;
        }else if (datas.get(0).size() == 3){
            scaleX = 2;
        }

        xAxis.setGranularity(1f);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, 1);

        //用图表控制器来改变视图
        nightChart1.getViewPortHandler().refresh(matrix, chart, true);
        //X轴移动到-1位置
        nightChart1.moveViewToX(-1);

        List<Entry> d1 = datas.get(0);
        List<Entry> d2 = datas.get(1);
        List<Entry> d3 = datas.get(2);

        if (nightChart1.getData() != null && nightChart1.getData().getDataSetCount() > 0) {
            LineDataSet d01 = (LineDataSet) nightChart1.getData().getDataSetByIndex(0);
            LineDataSet d11 = (LineDataSet) nightChart1.getData().getDataSetByIndex(1);
            LineDataSet d21 = (LineDataSet) nightChart1.getData().getDataSetByIndex(2);

            d01.setValues(d1);
            d11.setValues(d2);
            d21.setValues(d3);

            // recalculate the data
            nightChart1.getData().notifyDataChanged();
            nightChart1.notifyDataSetChanged();

        } else {
            LineDataSet d0 = new LineDataSet(d1, "舒张压");
            d0.setAxisDependency(YAxis.AxisDependency.LEFT);
            d0.setColor(Color.parseColor("#389BFF"));
            d0.setCircleColor(Color.parseColor("#389BFF"));
            d0.setLineWidth(2f);
            d0.setCircleRadius(3f);
            d0.setDrawValues(true);
            d0.setValueTextColor(Color.parseColor("#389BFF"));
            d0.setFillAlpha(65);
            d0.setFillColor(Color.parseColor("#389BFF"));
            d0.setHighLightColor(Color.parseColor("#389BFF"));
            d0.setDrawCircleHole(false);
            d0.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet d = new LineDataSet(d2, "收缩压");
            d.setAxisDependency(YAxis.AxisDependency.LEFT);
            d.setColor(Color.parseColor("#00D8A0"));
            d.setCircleColor(Color.parseColor("#00D8A0"));
            d.setLineWidth(2f);
            d.setCircleRadius(3f);
            d.setValueTextColor(Color.parseColor("#00D8A0"));
            d.setCircleHoleColor(Color.parseColor("#00D8A0"));
            d.setFillAlpha(65);
            d.setFillColor(Color.parseColor("#00D8A0"));
            d.setDrawCircleHole(true);
            d.setHighLightColor(Color.rgb(244, 117, 117));
            d.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet dd = new LineDataSet(d3, "心率");
            dd.setAxisDependency(YAxis.AxisDependency.LEFT);
            dd.setColor(Color.parseColor("#EC7135"));
            dd.setCircleColor(Color.parseColor("#EC7135"));
            dd.setLineWidth(2f);
            dd.setCircleRadius(3f);
            dd.setValueTextColor(Color.parseColor("#EC7135"));
            dd.setCircleHoleColor(Color.parseColor("#EC7135"));
            dd.setFillAlpha(65);
            dd.setFillColor(Color.parseColor("#EC7135"));
            dd.setDrawCircleHole(true);
            dd.setHighLightColor(Color.rgb(244, 117, 117));
            dd.setMode(LineDataSet.Mode.LINEAR);

            //数值取整显示
            final DecimalFormat mFormat = new DecimalFormat("0");
            ValueFormatter iValueFormatter2 = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            };
            d.setValueFormatter(iValueFormatter2);
            d0.setValueFormatter(iValueFormatter2);
            dd.setValueFormatter(iValueFormatter2);
            LineData lineData = new LineData(d, d0,dd);
            lineData.setValueTextSize(11f);

            // set data
            nightChart1.setData(lineData);
        }
    }

    /**
     * Feeds the day chart from the presenter's three lists. List 0 drives the x labels, the y
     * range and the zoom, and all three lists become line sets on the left axis, so at least three
     * lists must be present.
     */
    private void setDayData(List<List<Entry>> datas) {

        // A label is the text of the entry at that index in list 0, with spaces turned into line
        // breaks so "a b" prints on two lines. An index past the end throws and shows blank: with
        // 3 entries and the axis stretched to 5, positions 3 to 5 get no text.
        ValueFormatter holder = new ValueFormatter() {
            // 格式化X轴数据显示
            @Override
            public String getFormattedValue(float value) {
                try {
                    return datas.get(0).get((int) value).getxValue().replace(" ", "\n");
                }catch (Exception e){
                    return "";
                }
            }
        };

        YAxis axisLeft = chart.getAxisLeft();//获取左边Y轴
        // The highest y in list 0 sets the axis top: a top value of 180 keeps 200 and 210 raises
        // it to 400. Only list 0 is scanned, and an empty list leaves maxY at 0, which gives 200.
        float maxY = 0;
        for(int i=0;i<datas.get(0).size();i++){
            float y = datas.get(0).get(i).getY();
            if (y>maxY){
                maxY = y;
            }
        }

        if (maxY>200f){
            axisLeft.setAxisMaximum(400f);
        }else {
            axisLeft.setAxisMaximum(200f);
        }

        axisLeft.setLabelCount(4);
        XAxis xAxis = chart.getXAxis();// 获取X轴
        xAxis.setValueFormatter(holder);
        // With five or fewer entries the axis is stretched to 5, so a few points do not spread
        // over the whole width.
        if (datas.get(0).size()<=5)
            xAxis.setAxisMaximum(5);

        // The zoom factor is entries / 5, so about five points fit in view: 10 entries give 2 and
        // 4 give 0.8. Fewer than 3 entries (none included) force 3, and exactly 3 gives 2.
        float  scaleX = datas.get(0).size()/5f;
        if (datas.get(0).size()<3){
            scaleX = 3;
        }else if (datas.get(0).size() == 3){
            scaleX = 2;
        }

        // Granularity 1 keeps ticks on whole indexes, so each label maps to one entry.
        xAxis.setGranularity(1f);
        Matrix matrix = new Matrix();
        // Scales x only. The view port then takes this matrix, and moveViewToX scrolls to the left
        // edge so the earliest entries show first.
        matrix.postScale(scaleX, 1);

        //用图表控制器来改变视图
        chart.getViewPortHandler().refresh(matrix, chart, true);
        //X轴移动到-1位置
        chart.moveViewToX(-1);

        List<Entry> d1 = datas.get(0);
        List<Entry> d2 = datas.get(1);
        List<Entry> d3 = datas.get(2);

        // Later loads reuse the existing sets, swap in the new values and recalculate; only the
        // first load builds new sets.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet d01 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet d11 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            LineDataSet d21 = (LineDataSet) chart.getData().getDataSetByIndex(2);

            d01.setValues(d1);
            d11.setValues(d2);
            d21.setValues(d3);

            // recalculate the data
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // Builds one set per list, each with its own color for line, circles, value text and
            // fill, and with values printed on the points.
            LineDataSet d0 = new LineDataSet(d1, "舒张压");
            d0.setAxisDependency(YAxis.AxisDependency.LEFT);
            d0.setColor(Color.parseColor("#389BFF"));
            d0.setCircleColor(Color.parseColor("#389BFF"));
            d0.setLineWidth(2f);
            d0.setCircleRadius(3f);
            d0.setDrawValues(true);
            d0.setValueTextColor(Color.parseColor("#389BFF"));
            d0.setFillAlpha(65);
            d0.setFillColor(Color.parseColor("#389BFF"));
            d0.setHighLightColor(Color.parseColor("#389BFF"));
            d0.setDrawCircleHole(false);
            d0.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet d = new LineDataSet(d2, "收缩压");
            d.setAxisDependency(YAxis.AxisDependency.LEFT);
            d.setColor(Color.parseColor("#00D8A0"));
            d.setCircleColor(Color.parseColor("#00D8A0"));
            d.setLineWidth(2f);
            d.setCircleRadius(3f);
            d.setValueTextColor(Color.parseColor("#00D8A0"));
            d.setCircleHoleColor(Color.parseColor("#00D8A0"));
            d.setFillAlpha(65);
            d.setFillColor(Color.parseColor("#00D8A0"));
            d.setDrawCircleHole(true);
            d.setHighLightColor(Color.rgb(244, 117, 117));
            d.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet dd = new LineDataSet(d3, "心率");
            dd.setAxisDependency(YAxis.AxisDependency.LEFT);
            dd.setColor(Color.parseColor("#EC7135"));
            dd.setCircleColor(Color.parseColor("#EC7135"));
            dd.setLineWidth(2f);
            dd.setCircleRadius(3f);
            dd.setValueTextColor(Color.parseColor("#EC7135"));
            dd.setCircleHoleColor(Color.parseColor("#EC7135"));
            dd.setFillAlpha(65);
            dd.setFillColor(Color.parseColor("#EC7135"));
            dd.setDrawCircleHole(true);
            dd.setHighLightColor(Color.rgb(244, 117, 117));
            dd.setMode(LineDataSet.Mode.LINEAR);

            //数值取整显示
            final DecimalFormat mFormat = new DecimalFormat("0");
            // Point values print as whole numbers because DecimalFormat("0") rounds; for example,
            // 128.6 shows as 129.
            ValueFormatter iValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            };
            d.setValueFormatter(iValueFormatter);
            d0.setValueFormatter(iValueFormatter);
            dd.setValueFormatter(iValueFormatter);

            // Text size 11 applies to the value labels of all three sets.
            LineData lineData = new LineData(d, d0,dd);
            lineData.setValueTextSize(11f);

            // set data
            chart.setData(lineData);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both title back controls close the screen, the time field opens the end-time picker, and
     * submit sends the record.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but,R.id.submit,R.id.time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.time:
                // The picker shows year to minute with seconds off. A pick earlier than startTime
                // is refused with a toast, and an equal time is accepted; before data loads,
                // startTime is still 0, so almost any pick passes.
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // selectTime is written before the check, so it changes even on a refused
                        // pick; only the accepted path updates endTime and the label.
                        selectTime = simpleDateFormat.format(date);
                        if (startTime>date.getTime()){
                            ToastUtil.toastShortMessage("结束时间不能小于开始时间");
                        }else {
                            endTime = date.getTime();
                            time.setText(selectTime);
                        }
                    }
                }).setType(new boolean []{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "秒").build();

                pvTime.show();

                break;
            case R.id.submit:
                // The guards run in order, first a missing end time and then a missing record;
                // either one shows a toast and sends nothing.
                if (endTime == 0){
                    ToastUtil.toastShortMessage("请选择结束时间");
                    return;
                }
                if (detaiBean == null){
                    ToastUtil.toastShortMessage("出错了");
                    return;
                }

                // Payload: end_time in milliseconds, data as the loaded reading list, record_id
                // from the bean, and diagnosis and result as typed, which may be empty text.
                Map<String, Object> map = new HashMap<>();
                map.put("end_time",endTime);
                map.put("data",detaiBean.getList());
                map.put("record_id",detaiBean.getRecord_id());
                map.put("diagnosis",zhenduan.getText().toString());
                map.put("result",report.getText().toString());

                if (mPresenter != null) {
                    // Hands the map to the presenter; the screen stays open until success is
                    // called.
                    mPresenter.subData(map);
                }
                break;
            default:
                break;
        }
    }
}
