/*
 * Shows weight as a line and BMI as bars on one combined chart. onCreateView inflates and binds
 * the layout, styles the chart in initChartView, then initView fills the texts and passes the
 * parsed "data" argument to a new presenter. setDatas, the contract's View method, receives the
 * line and bar entries. It builds both data sets and installs an x-axis formatter that reads each
 * label from the line entries. It then sizes the x-axis so about eight slots are visible and the
 * rest can be dragged into view.
 */
package com.brirovel.doctor.view.fragment.agentinfo;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.agentinfo.CombineChartContract;
import com.brirovel.doctor.presenter.imp.agentinfo.BodyBMIChartPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体重BMI图表
 */
public class BodyBMIChartFragment extends BaseFragment implements CombineChartContract.View {

    @BindView(R.id.chart1)
    CombinedChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    private View home_view;

    protected CombineChartContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.combine_chat_activity, container, false);
        // Must come before initChartView and initView, since both use the bound view fields, which
        // are null until this call.
        ButterKnife.bind(this, home_view);
        initChartView();
        initView();
        return home_view;
    }

    /**
     * Request parameters for the presenter: an empty map when the fragment has no arguments,
     * otherwise the map parsed from the "data" string.
     */
    Map<String, Object> par = new HashMap<>();

    private void initView() {
        yDex.setText("BMI/体重(KG)");
        from.setText("数据来源：XXXX身高体重秤");
        ViewUtil.setGone(from);
        standard.setText("BMI  \t偏廋  <15.5    \t正常  \t18.5-24.0    \n" +
                "偏胖  \t24.0-28.0        \t肥胖  \t28.0-35.0      \n" +
                "极胖  \t>35.0");
        if (getArguments() != null) {
            par = Utils.parseObjectToEntry(getArguments().getString("data"), Map.class);
        }
        mPresenter = new BodyBMIChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData(par);
        }

        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // The chart takes screen height / 2.5, so a 2000-pixel screen gives it 800 pixels.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() / 2.5);
        chart.setLayoutParams(layoutParams);

    }

    private void initChartView() {
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);
        chart.setNoDataTextColor(Color.parseColor("#72A8FE"));
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setHighlightFullBarEnabled(false);
        chart.setDragEnabled(true);

        // draw bars behind lines
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
        });

        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // Only the left axis is shown, and setDatas binds both data sets to it, so weight and BMI
        // share the 0-120 scale.
        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        // Zoom is off but dragging stays on, so the user pans sideways once the data is wider than
        // the eight visible slots.
        chart.setScaleEnabled(false);
        chart.setTouchEnabled(true);
        leftAxis.setAxisMaximum(120);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        leftAxis.setGridColor(Color.parseColor("#666666"));
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(0f);

        //X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Provisional bounds until setDatas replaces the maximum; the minimum of -0.5 leaves room
        // left of the first point or bar at x = 0.
        xAxis.setAxisMaximum(10);
        xAxis.setAxisMinimum(-0.5f);
        // Labels appear only at whole x values, which the formatter uses as entry indices.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11f);
        // Leaves space below the axis for labels that the formatter splits onto two lines.
        chart.setExtraBottomOffset(22f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setLabelCount(8);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);

        // The x labels are drawn by the custom renderer, which is given the left-axis transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        xAxis.setAxisMinimum(-0.5f);
    }

    @Override
    public void setPresenter(CombineChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setDatas(final List<Entry> lineEntries, List<BarEntry> barEntries) {
        // Uses the x value, truncated, as an index into lineEntries and takes that entry's
        // getxValue() string. It drops everything from the last colon and turns spaces into line
        // breaks, so "x 10:20:30" shows as "x" over "10:20". An index past the end or a null
        // string ends in the catch and gives an empty label.
        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String x = lineEntries.get((int) value).getxValue();
                    if (x != null && x.contains(":")) {
                        x = x.substring(0, x.lastIndexOf(":"));
                    }
                    x = x.replace(" ", "\n");
                    return x;
                } catch (Exception e) {
                    return "";
                }
            }
        };
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(valueFormatter);
        LineData lineData = new LineData();
        LineDataSet set = new LineDataSet(lineEntries, "体重");
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(Color.parseColor("#72A8FE"));
        set.setCircleColor(Color.parseColor("#72A8FE"));
        set.setLineWidth(2f);
        set.setCircleRadius(3f);
        set.setValueTextSize(11f);
        set.setValueTextColor(Color.parseColor("#72A8FE"));
        set.setCircleHoleColor(Color.parseColor("#72A8FE"));
        set.setFillAlpha(65);
        set.setFillColor(Color.parseColor("#72A8FE"));
        set.setDrawCircleHole(true);
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setMode(LineDataSet.Mode.LINEAR);
        lineData.addDataSet(set);


        BarDataSet barDataSet = new BarDataSet(barEntries, "BMI");
        barDataSet.setColor(Color.parseColor("#0EDAA5"));
        barDataSet.setValueTextColor(Color.parseColor("#0EDAA5"));
        barDataSet.setValueTextSize(11f);
        // Alpha 0 means a tapped bar shows no visible highlight.
        barDataSet.setHighLightAlpha(0);
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        // Width is in x units, so each bar spans 0.225 on either side of its x value.
        barData.setBarWidth(0.45f);

        CombinedData combinedData = new CombinedData();
        combinedData.setData(lineData);
        combinedData.setData(barData);
        combinedData.setValueTypeface(Typeface.DEFAULT);

        // With fewer than eight line entries the axis stops at 8, so slots keep a full-screen
        // width. Otherwise it ends at the largest x of both sets plus 0.25, just past half a bar.
        // With entries at x = 0..11 the maximum is 11.25. The count uses lineEntries only.
        if (lineEntries.size() < 8) {
            xAxis.setAxisMaximum(8);
        } else {
            xAxis.setAxisMaximum(combinedData.getXMax() + 0.25f);
        }
        // At most eight x units fit on screen, and wider data is reached by dragging.
        chart.setVisibleXRangeMaximum(8);
        chart.setData(combinedData);
        chart.invalidate();
    }

    @Override
    public void refreshView() {

    }

}
