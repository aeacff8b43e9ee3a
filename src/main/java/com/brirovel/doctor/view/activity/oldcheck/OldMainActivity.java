/*
 * Runs a dashboard for one chosen check-up task group. It has a spinner to pick the group,
 * counters and a progress bar for signed, finished and unsigned people, a horizontal member list
 * and a two-series line chart. onCreate binds the views, styles the chart, builds the member list
 * and creates the presenter, which is asked for the groups. The View callbacks then fill the
 * screen: setData fills the spinner and reloads the group last stored under the SPUtils key
 * "grouplists", while setPeoples, setStatData and setChartDatas show the results requested for
 * that group. The same stored group gates every navigation tile in onViewClicked, so a group must
 * be chosen before the rest of the screen leads anywhere.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.oldcheck.GroupBean;
import com.brirovel.doctor.entity.oldcheck.OldDocBean;
import com.brirovel.doctor.presenter.contract.oldcheck.OldMainContract;
import com.brirovel.doctor.presenter.imp.oldcheck.OldMainPresenter;
import com.brirovel.doctor.sharepref.SPUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.adapter.oldcheck.GroupMemberAdapter;
import com.brirovel.doctor.view.wighet.MyProgressBar;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity acts as the View side of OldMainContract and passes itself to OldMainPresenter,
 * which reports back through the overridden callbacks below.
 */
public class OldMainActivity extends BaseActivity implements OldMainContract.View {
    @BindView(R.id.group_spinner)
    Spinner groupSpinner;
    @BindView(R.id.group_name_txt)
    TextView groupNameTxt;
    @BindView(R.id.sign_tv)
    TextView signTv;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.finish_layout)
    LinearLayout finishLayout;
    @BindView(R.id.no_sign_tv)
    TextView noSignTv;
    @BindView(R.id.no_sign_layout)
    LinearLayout noSignLayout;
    @BindView(R.id.ask_layout)
    LinearLayout askLayout;
    @BindView(R.id.assist_layout)
    LinearLayout assistLayout;
    @BindView(R.id.health_layout)
    LinearLayout healthLayout;
    @BindView(R.id.report_layout)
    LinearLayout reportLayout;
    @BindView(R.id.progress)
    MyProgressBar progressBar;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.group_listview)
    RecyclerView groupListview;
    private OldMainContract.Presenter mPresenter;
    /**
     * This list backs the spinner, and onItemSelected indexes into it by position, so it must stay
     * the same list handed to the ArrayAdapter in setData.
     */
    List<GroupBean> groupBeans = new ArrayList<>();
    private GroupMemberAdapter adapter;
    /**
     * This list starts as the list the member adapter was built with; setPeoples replaces the
     * reference and pushes the new list into the adapter.
     */
    private List<OldDocBean> peoples = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // and initChartView, because both touch the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_check_main_layout);
        ButterKnife.bind(this);
        setStatusbar(true);
        initTitileView();
        initView();
        initChartView();
    }

    /**
     * Applies one-time chart styling. No data is set here, so until setChartDatas runs the chart
     * shows its no-data text ("no data yet").
     */
    private void initChartView() {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTypeface(Typeface.DEFAULT);
        legend.setTextSize(11f);
        legend.setTextColor(Color.parseColor("#000000"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        // This later call replaces the LEFT alignment set above, so the legend is drawn centered
        // below the chart.
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // The extra bottom space makes room for the x labels, which setChartDatas rotates by -60
        // degrees and may split over two lines.
        chart.setExtraBottomOffset(22f);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Starting the axis half a step below zero keeps the first point, at index 0, off the left
        // edge.
        xAxis.setAxisMinimum(-0.5f);
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        // Both data sets use the left axis, so this minimum and the maximum chosen in
        // setChartDatas set the whole vertical range; the right axis is turned off below.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#666666"));
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
    }
    private void initView() {
        // The adapter is created with the same list object as the peoples field.
        adapter = new GroupMemberAdapter(this,peoples);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        groupListview.setLayoutManager(linearLayoutManager);
        groupListview.setAdapter(adapter);
        // The presenter must exist before getGroup, because every later callback, including
        // spinner selections, goes through mPresenter.
        mPresenter = new OldMainPresenter(this);
        mPresenter.getGroup();
    }

    /**
     * 初始化标题
     */
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("老年体检");
    }

    /**
     * The stored group is re-read on every click, so the tiles always follow the latest spinner
     * choice. Each tile except the back buttons and the group name needs a stored group with a
     * non-empty value; otherwise a "please select a task" toast is shown and no activity starts.
     * The intent carries no extras.
     */
    @OnClick({R.id.sign_layout, R.id.finish_layout, R.id.group_name_txt, R.id.no_sign_layout, R.id.ask_layout, R.id.assist_layout, R.id.health_layout, R.id.report_layout, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Object o = SPUtils.get("grouplists", "");
        // group can be null when nothing usable is stored; each tile checks for this before using
        // it.
        GroupBean group = Utils.parseObjectToEntry(o.toString(), GroupBean.class);
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.group_name_txt:
                // Tapping the group name opens the hidden spinner's dropdown, so the text works as
                // the visible part of the picker.
                groupSpinner.performClick();
                break;
            case R.id.sign_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldSignListsActivity.class);
                startActivity(intent);
                break;
            case R.id.finish_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldFinishSignListsActivity.class);
                startActivity(intent);
                break;
            case R.id.no_sign_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldNoSignListsActivity.class);
                startActivity(intent);
                break;
            case R.id.ask_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldDocAskListsActivity.class);
                startActivity(intent);
                break;
            case R.id.assist_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldAssistCheckListsActivity.class);
                startActivity(intent);
                break;
            case R.id.health_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldGuidListsActivity.class);
                startActivity(intent);
                break;
            case R.id.report_layout:
                if (group == null || TextUtils.isEmpty(group.getValue())) {
                    ToastUtil.toastShortMessage("请选择任务");
                    return;
                }
                intent.setClass(OldMainActivity.this, OldPrintListsActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setData(List<GroupBean> lists) {
        groupBeans = lists;
        Object object = SPUtils.get("grouplists", "");
        GroupBean groupBean = Utils.parseObjectToEntry(object.toString(), GroupBean.class);
        if (groupBean == null) {
            groupNameTxt.setText("请选择任务");
        }else {
            groupNameTxt.setText(groupBean.getName());
        }
        if (groupBean != null && !TextUtils.isEmpty(groupBean.getValue())) {
            mPresenter.getPeoples(groupBean.getValue());
            mPresenter.getStatData(groupBean.getValue());
            mPresenter.getData(groupBean.getValue());
        }
        // ArrayAdapter shows each GroupBean through its toString, so that method decides the
        // dropdown text.
        ArrayAdapter<GroupBean> adapter = new ArrayAdapter<GroupBean>(OldMainActivity.this, android.R.layout.simple_list_item_1, groupBeans);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 把适配器添加到spinner中
        groupSpinner.setAdapter(adapter);
        groupSpinner.setSelection(0,true);
        groupSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GroupBean item = groupBeans.get(position);
                // Entries named "please select a task" are placeholders. Returning here keeps them
                // from overwriting the stored group or starting requests.
                if ("请选择任务".equals(item.getName())){
                    return;
                }
                // Saves the choice as JSON under the key that setData and onViewClicked read, so
                // it survives reopening the screen and unlocks the tiles.
                SPUtils.put("grouplists", JSON.toJSONString(item));
                groupNameTxt.setText(item.getName());
                mPresenter.getPeoples(item.getValue());
                mPresenter.getStatData(item.getValue());
                mPresenter.getData(item.getValue());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
   public void setChartDatas(List<List<Entry>> datalists){
       final ValueFormatter formatter = new ValueFormatter() {
           @Override
           public String getFormattedValue(float value) {
               try {
                   // Turns an axis position into a label by using it as an index into the first
                   // series and reading that entry's xValue. It cuts at the last colon and puts a
                   // line break at each space, so "Mon 09:30:15" becomes "Mon\n09:30". A position
                   // with no entry, such as 6 to 8 when there are 5 points, throws and gives an
                   // empty label.
                   List<Entry> entries = datalists.get(0);
                   Entry entry = entries.get((int) value);
                   String xValue = entry.getxValue();
                   if (!TextUtils.isEmpty(xValue) && xValue.contains(":")) {
                       xValue = xValue.substring(0, xValue.lastIndexOf(":"));
                   }
                   return xValue.replace(" ","\n");
               } catch (Exception e) {
                   return "";
               }
           }
       };
       YAxis yAxis = chart.getAxisLeft();
       // Finds the highest value in the first series to choose between two fixed axis tops: a peak
       // of 150 gives 200, and a peak of 250 gives 400.
       float maxY = 0;
       for (int i = 0; i < datalists.get(0).size(); i++) {
           Entry entry = datalists.get(0).get(i);
           float y = entry.getY();
           if (y > maxY) {
               maxY = y;
           }
       }
       if ( maxY> 200) {
           yAxis.setAxisMaximum(400);
       } else {
           yAxis.setAxisMaximum(200);
       }
       yAxis.setLabelCount(4);
       XAxis xAxis = chart.getXAxis();
       xAxis.setValueFormatter(formatter);
       xAxis.setLabelRotationAngle(-60f);
       // With 8 or fewer points the axis is held at 8, so 3 points do not stretch across the full
       // width. With more points the axis maximum comes from the data.
       if (datalists.get(0).size() <= 8) {
           xAxis.setAxisMaximum(8);
       } else {
           xAxis.resetAxisMaximum();
       }
       // The scale factor is the point count divided by 8. With 16 points the x axis is zoomed 2x,
       // so about 8 points are visible at a time and the rest are reached by dragging (dragging is
       // on, pinch scaling is off).
       float val = (datalists.get(0).size() / 8f);
       xAxis.setGranularity(1f);
       Matrix mMatrix = new Matrix();
       mMatrix.postScale(val, 1f);//缩放，x轴方向缩放
       chart.getViewPortHandler().refresh(mMatrix, chart, true);
       chart.animateX(1000);
       // Scrolls the zoomed view back to its left start after the rescale.
       chart.moveViewToX(-1);
       List<Entry> values = datalists.get(0);
       List<Entry> values1 = datalists.get(1);
       // On later calls the existing data sets are reused and only their values are swapped, which
       // keeps the styling. The casts expect the two sets that the else branch creates, at indices
       // 0 and 1.
       if (chart.getData() != null &&
               chart.getData().getDataSetCount() > 0) {
           LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
           LineDataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
           set1.setValues(values);
           set2.setValues(values1);
           chart.getData().notifyDataChanged();
           chart.notifyDataSetChanged();
       } else {
           // create a dataset and give it a type
           LineDataSet set1 = new LineDataSet(values, "登记数");
           set1.setAxisDependency(YAxis.AxisDependency.LEFT);
           set1.setColor(Color.parseColor("#FFBF21"));
           set1.setCircleColor(Color.parseColor("#FFBF21"));
           set1.setLineWidth(2f);
           set1.setCircleRadius(3f);
           set1.setDrawValues(true);
           set1.setValueTextColor(Color.parseColor("#FFBF21"));
           //填充色 范围 0--255
           set1.setFillAlpha(65);
           set1.setFillColor(Color.parseColor("#FFBF21"));
           set1.setHighLightColor(Color.parseColor("#FFBF21"));
           set1.setDrawCircleHole(false);
           set1.setMode(LineDataSet.Mode.LINEAR);
           // The second series is drawn in green, labelled "completion count", with hollow-style
           // dots whose hole uses the same green.
           LineDataSet set2 = new LineDataSet(values1, "完成数");
           set2.setAxisDependency(YAxis.AxisDependency.LEFT);
           set2.setColor(Color.parseColor("#00D8A0"));
           set2.setCircleColor(Color.parseColor("#00D8A0"));
           set2.setLineWidth(2f);
           set2.setCircleRadius(3f);
           set2.setValueTextColor(Color.parseColor("#00D8A0"));
           set2.setCircleHoleColor(Color.parseColor("#00D8A0"));
           //填充色 范围 0--255
           set2.setFillAlpha(65);
           set2.setFillColor(Color.parseColor("#00D8A0"));
           set2.setDrawCircleHole(true);
           set2.setHighLightColor(Color.rgb(244, 117, 117));
           set2.setMode(LineDataSet.Mode.LINEAR);
           // Both sets share this formatter, so point labels show whole numbers: 12.0 becomes
           // "12", and 12.6 is rounded to "13".
           final DecimalFormat mFormat = new DecimalFormat("0");
           ValueFormatter formatterY = new ValueFormatter() {
               @Override
               public String getFormattedValue(float value) {
                   return mFormat.format(value);
               }
           };
           set2.setValueFormatter(formatterY);
           set1.setValueFormatter(formatterY);
           // create a data object with the data sets
           LineData data = new LineData(set1, set2);
           data.setValueTextSize(11f);

           // set data
           chart.setData(data);
       }
    }
    @Override
    public void setPeoples(List<OldDocBean> lists) {
        // The adapter gets the new list through setData, and the peoples field is replaced to
        // match.
        peoples = lists;
        adapter.setData(peoples);
    }

    @Override
    public void setStatData(int totalCount, int signCount, int finishCount) {
        // Counts are turned into text by string concatenation, because a bare int passed to
        // setText would be taken as a resource id.
        signTv.setText(signCount+"");
        finishTv.setText(finishCount+"");
        // The unsigned count is derived: total 50, signed 20, finished 10 gives 20.
        noSignTv.setText((totalCount-signCount-finishCount)+"");
        // Progress is a whole percent from integer division: 10 of 50 finished gives 10*100/50 =
        // 20. A total of 0 gives 0 rather than dividing by zero.
        progressBar.setProgress(totalCount == 0 ? 0 : finishCount*100/totalCount);
    }

    @Override
    public void setPresenter(OldMainContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
