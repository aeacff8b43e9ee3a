/*
 * Shows heart-rate readings as a scrollable line chart drawn with MPAndroidChart. onCreateView
 * inflates and binds the layout, styles the chart and axes in initChartView, and then runs
 * initView. initView parses the "data" argument into request parameters, builds a
 * HeartRateChartPresenter and asks it for data, and sizes the chart from the screen height. The
 * presenter answers through setDatas, which plots only the first list of entries and labels the x
 * axis from each entry's x-value text. setDatas also picks a y-axis ceiling from the largest
 * reading, then either fills a new data set or swaps the values of the existing one.
 */
package com.brirovel.doctor.view.fragment.agentinfo;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.agentinfo.BaseChartContract;
import com.brirovel.doctor.presenter.imp.agentinfo.HeartRateChartPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.fragment.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeartRateChartFragment  extends BaseFragment implements BaseChartContract.View {
    /**
     * Root view inflated in onCreateView; ButterKnife binds the chart and text fields against it,
     * and it is returned as the fragment's view.
     */
    private View home_view;
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.first_title)
    TextView firstTitle;
    @BindView(R.id.y_dex)
    TextView yDex;
    /**
     * Parameters passed to the presenter's getData; stays an empty map when the fragment has no
     * arguments, otherwise it is replaced by the map parsed from the "data" argument.
     */
    Map<String, Object> par = new HashMap<>();
    protected BaseChartContract.Presenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);
        // Binding must come before initChartView and initView, because the chart and text fields
        // are still null until ButterKnife fills them.
        ButterKnife.bind(this, home_view);
        initChartView();
        initView();
        return home_view;
    }

    private void initView() {
        if (getArguments() != null) {
            String data = getArguments().getString("data");
            par = Utils.parseObjectToEntry(data, Map.class);
        }

        from.setText("数据来源：XXXX血压仪");
        ViewUtil.setGone(from);
        standard.setText("心率  60-100次/分");
        yDex.setText("心率值(次/分)");
        firstTitle.setText("心率数据");
        mPresenter = new HeartRateChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams params = chart.getLayoutParams();
        double hight = ScreenUtils.getScreenHeight();
        // The chart takes 1/2.5 of the screen height, truncated to an int; a 2000-pixel screen
        // gives an 800-pixel chart.
        params.height = (int) (hight / 2.5);
        chart.setLayoutParams(params);
    }

    /**
     * Sets up styling and interaction once, before any data arrives. Dragging and
     * highlight-on-drag are on while scaling and pinch zoom are off, so the user can scroll the
     * horizontal zoom set in setDatas but not change it. Until setData is called, the chart shows
     * the no-data text in the line color.
     */
    private void initChartView() {


        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setNoDataTextColor(Color.parseColor("#72A8FE"));
        chart.setNoDataText("暂无数据");
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setBackgroundColor(Color.WHITE);
        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(Typeface.DEFAULT);
        l.setTextSize(11f);
        l.setTextColor(Color.parseColor("#000000"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // This later call overrides the LEFT alignment set above, so the legend ends up centred
        // below the chart.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);


        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // Extra room under the axis for the two-line labels that the formatter in setDatas
        // produces by turning a space into a line break.
        chart.setExtraBottomOffset(22);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Starting at -0.5 leaves half a slot before the first point, which sits at x = 0.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels fall only on whole x values, which matters because the formatter in setDatas uses
        // the x value as an index into the entry list.
        xAxis.setGranularity(1f);


        /*底下显示字体换行*/
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        // Default range is 40 to 120 with four labels; setDatas raises the maximum when readings
        // go above 120.
        leftAxis.setAxisMaximum(120f);
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(40);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.parseColor("#666666"));
        leftAxis.setGranularityEnabled(true);


        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);


    }

    @Override
    public void setPresenter(BaseChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void refreshView() {
    }


    /**
     * Called by the presenter with one or more entry lists; only datas.get(0) is used, and an
     * empty outer list makes get(0) throw.
     */
    @Override
    public void setDatas(final List<List<Entry>> datas) {
        ValueFormatter xAxisFormatter = new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                try {
                    String time = datas.get(0).get((int) value).getxValue();
                    if (time != null && time.contains(":")) {
                        // drop the part after the last colon
                        time = time.substring(0, time.lastIndexOf(":"));
                    }
                    return time.replace(" ", "\n");
                } catch (Exception e) {
                    return "";
                }
            }

        };
        List<Entry> values = datas.get(0); // Y轴的数据
        XAxis xl = chart.getXAxis();
        xl.setValueFormatter(xAxisFormatter);
        // With eight or fewer points the axis is fixed to end at 8, so a few readings keep the
        // same spacing as a full screen instead of spreading across the width.
        if (datas.get(0).size() <= 8) {
            xl.setAxisMaximum(8f);
        }
        // Horizontal zoom factor that shows about eight points at a time; 24 points give a factor
        // of 3, so a third of the data is visible and the rest is reached by dragging.
        float scaleX = datas.get(0).size() / 8f;
        xl.setGranularity(1f);
        Matrix m = new Matrix();
        m.postScale(scaleX, 1f);
        chart.getViewPortHandler().refresh(m, chart, true);
        // Scrolls the viewport back to the left edge so the earliest points are shown first.
        chart.moveViewToX(-1f);


        YAxis y_l = chart.getAxisLeft();
        // Largest reading in the first list, starting at 0. It picks the axis ceiling in steps of
        // 120, 200, 400 and 800, so a peak of 150 gives 200 and a peak of 95 keeps 120.
        float y_max = 0;
        for (int i = 0; i < datas.get(0).size(); i++) {
            float y = datas.get(0).get(i).getY();
            if (y > y_max) {
                y_max = y;
            }
        }
        if (y_max <= 120) {
            y_l.setAxisMaximum(120f);
        } else if (y_max > 120 && y_max <= 200) {
            y_l.setAxisMaximum(200f);
        } else if (y_max > 200 && y_max <= 400) {
            y_l.setAxisMaximum(400f);
        } else {
            y_l.setAxisMaximum(800f);
        }

        y_l.setLabelCount(4);


        LineDataSet dataSet;

        // On later calls the existing data set keeps its styling and only its values are replaced.
        // notifyDataChanged recomputes the data bounds, and notifyDataSetChanged makes the chart
        // re-measure before it redraws.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineData data = chart.getData();
            dataSet = (LineDataSet) data.getDataSetByIndex(0);
            dataSet.setValues(values);
            data.notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            dataSet = new LineDataSet(values, "心率值");
            dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSet.setColor(Color.parseColor("#72A8FE"));
            dataSet.setCircleColor(Color.parseColor("#72A8FE"));
            dataSet.setLineWidth(2f);
            dataSet.setCircleRadius(3f);
            dataSet.setValueTextColor(Color.parseColor("#72A8FE"));
            dataSet.setCircleHoleColor(Color.parseColor("#72A8FE"));
            dataSet.setFillAlpha(65);
            dataSet.setFillColor(Color.parseColor("#72A8FE"));
            dataSet.setDrawCircleHole(true);
            dataSet.setHighLightColor(Color.rgb(244, 117, 117));
            dataSet.setMode(LineDataSet.Mode.LINEAR);
            // Values over the points are shown as whole numbers, so 72.6 is drawn as "73".
            final DecimalFormat mFormat = new DecimalFormat("0");
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(dataSet);

            data.setValueTextSize(11f);

            // set data
            chart.setData(data);
        }

    }

}
