/*
 * Shows one blood-sugar series on an MPAndroidChart line chart inside a fragment. onCreateView
 * inflates the layout and binds the view fields. initChartView then styles the chart, and initView
 * reads the "data" argument into par and passes it to a new BloodSugarChartPresenter through
 * getData. setDatas, the contract callback that takes the entry lists, uses only the first list.
 * It sets the y top from that list's peak, fits the x zoom to its size, and refills or creates the
 * single dataset held by the chart.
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
import com.brirovel.doctor.presenter.imp.agentinfo.BloodSugarChartPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.fragment.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodSugarChartFragment extends BaseFragment implements BaseChartContract.View {
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    /**
     * Empty unless the fragment has arguments; otherwise it holds the map parsed from the "data"
     * JSON and is sent unchanged to the presenter.
     */
    Map<String, Object> par = new HashMap<>();
    private View home_view;

    /**
     * 初始化视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);
        // Binding fills the chart and text fields, which initChartView and initView then use.
        ButterKnife.bind(this, home_view);
        initChartView();
        initView();
        return home_view;
    }

    private void initView() {
        if (getArguments() != null) {
            String json = getArguments().getString("data");
            par = Utils.parseObjectToEntry(json, Map.class);
        }
        yDex.setText("血糖值(mmol/L)");
        // Unlike the blood-pressure chart, the source line is hidden at setup here, not in
        // setDatas.
        ViewUtil.setGone(from);
        standard.setText("血糖值  4.4-10.0mmol/L");
        mPresenter = new BloodSugarChartPresenter(this);
        setPresenter(mPresenter);
        if (null != mPresenter) {
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // The chart is 40% of the screen height, so a screen height of 2000 gives 800.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() / 2.5);
        chart.setLayoutParams(layoutParams);
    }

    private void initChartView() {
        // no description text
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(Color.parseColor("#72A8FE"));
        // enable dragging (while zoomed in) and disable scaling
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        // Dragging pans, but scaling is disabled; the x zoom comes from the matrix applied in
        // setDatas.
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.WHITE);

        //动画效果，1000表示动画的持续时间
        chart.animateX(1000);

        //图例
        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(Typeface.DEFAULT);
        l.setTextSize(11f);
        l.setTextColor(Color.parseColor("#000000"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        chart.setExtraBottomOffset(22f);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // An x minimum of -0.5 keeps the point at x = 0 half a slot away from the left edge.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setGranularity(1.0f);
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart
                .getTransformer(YAxis.AxisDependency.LEFT)));
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
        axisLeft.setTextColor(getResources().getColor(R.color.black_text1));
        // The default top is 12 with four labels; setDatas may lift the top to 20 but keeps the
        // label count.
        axisLeft.setAxisMaximum(12f);
        axisLeft.setLabelCount(4);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#666666"));
        axisLeft.setGranularityEnabled(true);
        YAxis yAxis = chart.getAxisRight();
        yAxis.setEnabled(false);
    }

    protected BaseChartContract.Presenter mPresenter;

    /**
     * 设置presenter
     *
     * @param presenter
     */
    @Override
    public void setPresenter(BaseChartContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Only entries.get(0) is read, so an empty outer list throws and any further lists are
     * ignored. A repeat call refills the existing dataset.
     */
    @Override
    public void setDatas(List<List<Entry>> entries) {
        // Label rule: take list 0's entry at the cast index, cut it at the last ':' and split it
        // at the space, so "x 08:30:15" becomes "x\n08:30". A missing index or null text gives an
        // empty label.
        ValueFormatter xValueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String s = entries.get(0).get((int) value).getxValue();
                    if (s != null && s.contains(":")) {
                        s = s.substring(0, s.lastIndexOf(":"));
                    }
                    return s.replace(" ", "\n");
                } catch (Exception e) {
                    return "";
                }
            }
        };
        YAxis axisLeft = chart.getAxisLeft();
        // Because h starts at 0, an empty or all-negative list keeps the top at 12.
        float h = 0;
        for (int i = 0; i < entries.get(0).size(); i++) {
            float y = entries.get(0).get(i).getY();
            if (y > h) {
                h = y;
            }
        }
        // A peak of 12.5 lifts the top to 20; a peak of exactly 12 keeps it at 12.
        if (h > 12) {
            axisLeft.setAxisMaximum(20f);
        } else {
            axisLeft.setAxisMaximum(12f);
        }

        List<Entry> entry = entries.get(0);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xValueFormatter);
        // With up to eight points, the x range ends at 8, so a short series does not stretch
        // across the width. Larger series get no maximum here.
        if (entries.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8f);
        }
        // For example, 24 points give a zoom of 3.0, showing about a third of the series at once.
        // The matrix replaces any earlier zoom, and moveViewToX(-1) then shows the start.
        float scale = entries.get(0).size() / 8.0f;
        xAxis.setGranularity(1.0f);
        Matrix m = new Matrix();
        m.postScale(scale, 1f);// 图表在x轴上的缩放比例
        chart.getViewPortHandler().refresh(m, chart, true);
        chart.moveViewToX(-1);
        // When the chart already has data, its first dataset is refilled in place; otherwise the
        // dataset is built once below.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet setHigh = (LineDataSet) chart.getData().getDataSetByIndex(0);
            setHigh.setValues(entry);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            LineDataSet setHigh = new LineDataSet(entry, "血糖值");
            setHigh.setAxisDependency(YAxis.AxisDependency.LEFT);
            setHigh.setColor(Color.parseColor("#72A8FE"));
            setHigh.setCircleColor(Color.parseColor("#72A8FE"));
            setHigh.setLineWidth(2f);
            setHigh.setCircleRadius(3f);
            setHigh.setValueTextColor(Color.parseColor("#72A8FE"));
            setHigh.setCircleHoleColor(Color.parseColor("#72A8FE"));
            setHigh.setFillAlpha(65);
            setHigh.setFillColor(Color.parseColor("#72A8FE"));
            setHigh.setDrawCircleHole(true);
            setHigh.setHighLightColor(Color.rgb(244, 117, 117));
            setHigh.setMode(LineDataSet.Mode.LINEAR);
            // The pattern ".0" prints one decimal and no leading zero, so 5.63 shows as 5.6 and
            // 0.5 as .5.
            final DecimalFormat mFormat = new DecimalFormat(".0");
            setHigh.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(setHigh);
            data.setValueTextSize(11);//数据大小

            // set data
            chart.setData(data);
        }


    }

    @Override
    public void refreshView() {

    }
}
