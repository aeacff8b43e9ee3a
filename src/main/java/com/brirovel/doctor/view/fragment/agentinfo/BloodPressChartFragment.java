/*
 * Shows two blood-pressure series on an MPAndroidChart line chart inside a fragment. onCreateView
 * inflates the layout and lets ButterKnife fill the view fields. initChartView then styles the
 * chart, and initView reads the "data" argument into par and hands it to a new
 * BloodPressChartPresenter through getData. setDatas is the contract callback that takes the entry
 * lists. It rescales the y axis to the data peak, fits the x zoom to the point count, and then
 * either refills the two datasets already on the chart or builds them.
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
import com.brirovel.doctor.presenter.imp.agentinfo.BloodPressChartPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.fragment.BaseFragment;
import com.brirovel.doctor.view.wighet.CenterRoundTabView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BloodPressChartFragment extends BaseFragment implements BaseChartContract.View {
    @BindView(R.id.chart1)
    LineChart chart;
    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.standard)
    TextView standard;
    @BindView(R.id.y_dex)
    TextView yDex;
    @BindView(R.id.first_title)
    TextView firstTitle;

    @BindView(R.id.center_tab)
    CenterRoundTabView centerTab;

    /**
     * Request parameters for the presenter. The map stays empty when the fragment has no
     * arguments; otherwise it is replaced by the map parsed from the "data" JSON string.
     */
    Map<String, Object> par = new HashMap<>();
    private View home_view;

    /**
     * 初始化视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);
        // Binding must come before initChartView and initView, because both use the chart and text
        // fields, which are null until bound.
        ButterKnife.bind(this, home_view);
        // Styling runs before data is requested, so setDatas finds the axes set up and only
        // changes the y maximum, the label count, and the x formatter, range and zoom.
        initChartView();
        initView();
        return home_view;
    }

    private void initView() {
        if (getArguments() != null) {
            String json = getArguments().getString("data");
            par = Utils.parseObjectToEntry(json, Map.class);
        }
        yDex.setText("血压值(毫米汞柱)");
        firstTitle.setText("血压数据");
        standard.setText("收缩压  90-140mmHg  舒张压  60-90mmHg ");
        // The presenter is created, stored through setPresenter and asked for data with par; the
        // null check passes because the field was assigned on the line above.
        mPresenter = new BloodPressChartPresenter(this);
        setPresenter(mPresenter);
        if (null != mPresenter) {
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // The chart height is 40% of the screen height, so a screen height of 2000 gives 800.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() / 2.5);
        chart.setLayoutParams(layoutParams);
    }

    private void initChartView() {

        // no description text
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);

        chart.setNoDataText("暂无数据");
        // enable dragging (while zoomed in) and disable scaling

        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setNoDataTextColor(Color.parseColor("#72A8FE"));

        chart.setDragEnabled(true);
        // Users can drag to pan but cannot zoom; the only x zoom comes from the matrix applied in
        // setDatas.
        chart.setScaleEnabled(false);

        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        // set an alternative background color
        chart.setPinchZoom(false);
        chart.setBackgroundColor(Color.WHITE);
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
        // This CENTER setting replaces the LEFT one set above, so the legend is centred below the
        // chart.
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(Typeface.DEFAULT);
        // Extra bottom room for the x labels, which the formatter in setDatas may split onto two
        // lines at the space.
        chart.setExtraBottomOffset(22f);

        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.black_text1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setLabelCount(8);
        xAxis.setDrawLabels(true);
        // Starting the x range at -0.5 keeps the first point, at x = 0, half a slot away from the
        // left edge.
        xAxis.setAxisMinimum(-0.5f);
        // X labels are drawn by CustomXAxisRenderer, built from the chart's viewport and left-axis
        // transformer, instead of the default renderer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart
                .getTransformer(YAxis.AxisDependency.LEFT)));

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setTypeface(Typeface.DEFAULT_BOLD);
        axisLeft.setTextColor(getResources().getColor(R.color.black_text1));
        // The y axis starts at 0; its top is chosen on each data load in setDatas.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.parseColor("#666666"));
        axisLeft.setGranularityEnabled(true);
        YAxis yAxis = chart.getAxisRight();
        // Only the left axis is shown, and both datasets are bound to it.
        yAxis.setEnabled(false);
    }

    /**
     * Assigned in initView through setPresenter; it is the presenter used to fetch chart data.
     */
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
     * List 0 is drawn as 舒张压 and list 1 as 收缩压, and list 0 also supplies the x labels, so fewer
     * than two lists makes a get call throw IndexOutOfBoundsException.
     */
    @Override
    public void setDatas(List<List<Entry>> entries) {
        // Maps an x position to the text of list 0's entry at that index. The part after the last
        // ':' is dropped and the space becomes a line break, so "x 08:30:15" turns into
        // "x\n08:30". A missing index or null text throws inside the try and gives an empty label,
        // e.g. slots 5 to 8 when list 0 has five points.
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
        // Every list sets the peak. Because v starts at 0, empty or all-negative lists keep the
        // 200 ceiling.
        float v = 0;
        for (List<Entry> list : entries) {
            for (int i = 0; i < list.size(); i++) {
                float y = list.get(i).getY();
                if (y > v) {
                    v = y;
                }
            }
        }
        // A peak of 210 picks a top of 400; a peak of exactly 200 keeps the top at 200.
        if (v > 200) {
            axisLeft.setAxisMaximum(400f);
        } else {
            axisLeft.setAxisMaximum(200f);
        }
        axisLeft.setLabelCount(4);
        XAxis xAxis = chart.getXAxis();
        xAxis.setValueFormatter(xValueFormatter);
        // With eight points or fewer, the x range ends at 8, so three points sit at the left of a
        // 0 to 8 axis instead of filling the width. With more points, no maximum is set here.
        if (entries.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8f);
        }
        // This zoom factor fits about eight points in the view: 16 points give 2.0, a two-times
        // horizontal zoom, while 4 points give 0.5.
        float scale = entries.get(0).size() / 8.0f;
        xAxis.setGranularity(1.0f);
        ViewUtil.setGone(from);
        Matrix m = new Matrix();
        m.postScale(scale, 1f);// 图表在x轴上的缩放比例
        // refresh makes m the viewport matrix, so a reload replaces the previous zoom instead of
        // compounding it; the true flag redraws the chart.
        chart.getViewPortHandler().refresh(m, chart, true);
        // Scrolls so the left edge of the view sits at x = -1, which shows the start of the
        // series.
        chart.moveViewToX(-1);
        List<Entry> entry = entries.get(0);
        List<Entry> entry1 = entries.get(1);
        // On a repeat call, the two datasets created earlier are refilled in place, and both the
        // data and the chart are told to recompute. Otherwise the datasets are built once below.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);

            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(1);

            set.setValues(entry);
            set1.setValues(entry1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(entry, "舒张压");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#0EDAA5"));
            set1.setCircleColor(Color.parseColor("#0EDAA5"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawValues(true);
            set1.setValueTextColor(Color.parseColor("#0EDAA5"));
            set1.setFillAlpha(65);
            set1.setFillColor(Color.parseColor("#0EDAA5"));
            set1.setHighLightColor(Color.parseColor("#0EDAA5"));
            set1.setDrawCircleHole(false);
            set1.setMode(LineDataSet.Mode.LINEAR);

            LineDataSet set2 = new LineDataSet(entry1, "收缩压");
            set2.setAxisDependency(YAxis.AxisDependency.LEFT);
            set2.setColor(Color.parseColor("#72A8FE"));
            set2.setCircleColor(Color.parseColor("#72A8FE"));
            set2.setLineWidth(2f);
            set2.setCircleRadius(3f);
            set2.setValueTextColor(Color.parseColor("#72A8FE"));
            set2.setCircleHoleColor(Color.parseColor("#72A8FE"));
            set2.setFillAlpha(65);
            set2.setFillColor(Color.parseColor("#72A8FE"));
            set2.setDrawCircleHole(true);
            set2.setHighLightColor(Color.rgb(244, 117, 117));
            set2.setMode(LineDataSet.Mode.LINEAR);

            // One formatter, shared by both sets, rounds point labels to whole numbers, e.g. 85.6
            // prints as 86.
            final DecimalFormat mFormat = new DecimalFormat("0");
            ValueFormatter formatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            };
            set2.setValueFormatter(formatter);
            set1.setValueFormatter(formatter);

            // create a data object with the data sets
            LineData data = new LineData(set1, set2);
            data.setValueTextSize(11);//数据大小

            // set data
            chart.setData(data);
        }


    }

    @Override
    public void refreshView() {
    }
}
