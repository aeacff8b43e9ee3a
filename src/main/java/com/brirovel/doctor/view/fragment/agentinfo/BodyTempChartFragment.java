/*
 * Plots temperature readings as a single line chart. onCreateView inflates and binds the layout,
 * styles the chart in initChartView, then initView fills the titles and reference text and passes
 * the parsed "data" argument to a new presenter. setDatas, the contract's View method, plots only
 * the first list of entries. It installs an x-axis formatter that reads labels from those entries
 * and scales the viewport sideways so about eight points fit per screen. It then swaps the values
 * into the existing data set, or builds a styled set on first use.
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
import com.brirovel.doctor.presenter.imp.agentinfo.BodyTempChartPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.util.map.CustomXAxisRenderer;
import com.brirovel.doctor.view.fragment.BaseFragment;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体温图表
 */
public class BodyTempChartFragment extends BaseFragment implements BaseChartContract.View {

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
    private View home_view;

    protected BaseChartContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.line_chat_activity, container, false);
        // Must come before initChartView and initView, which use the bound fields.
        ButterKnife.bind(this, home_view);
        initChartView();
        initView();
        return home_view;
    }

    /**
     * Request parameters: an empty map when no arguments are set, otherwise the map parsed from
     * the "data" string.
     */
    Map<String, Object> par = new HashMap<>();

    private void initView() {
        yDex.setText("体温(\u2103)");
        firstTitle.setText("体温数据");
        from.setText("数据来源：XXXX体温计");
        ViewUtil.setGone(from);
        standard.setText("体温  36-37℃");
        if (getArguments() != null) {
            par = Utils.parseObjectToEntry(getArguments().getString("data"), Map.class);
        }
        mPresenter = new BodyTempChartPresenter(this);
        setPresenter(mPresenter);
        if (mPresenter != null) {
            mPresenter.getData(par);
        }
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // Height is screen height / 2.5, so 2000 pixels gives 800.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() / 2.5);
        chart.setLayoutParams(layoutParams);

    }

    private void initChartView() {
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setNoDataText("暂无数据");
        chart.setNoDataTextColor(Color.parseColor("#72A8FE"));
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(true);
        // Zoom gestures are off while dragging stays on; setDatas applies the horizontal scale in
        // code.
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);
        chart.setPinchZoom(true);
        chart.setBackgroundColor(Color.WHITE);
        Legend l = chart.getLegend();
        l.setWordWrapEnabled(true);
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
        // -0.5 leaves space left of the first point at x = 0; setDatas sets the maximum from the
        // data size.
        xAxis.setAxisMinimum(-0.5f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The x labels are drawn by the custom renderer, which is given the left-axis transformer.
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(Typeface.DEFAULT_BOLD);
        leftAxis.setTextColor(getResources().getColor(R.color.black_text1));
        // Fixed 10-50 range for the temperature line, the only data set, which is bound to this
        // axis.
        leftAxis.setAxisMaximum(50);
        leftAxis.setLabelCount(4);
        leftAxis.setAxisMinimum(10);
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
    public void setDatas(final List<List<Entry>> datas) {
        // Only the first list is plotted; an empty datas list makes get(0) throw here, outside any
        // catch.
        final List<Entry> values = datas.get(0);
        // Truncates the x value to an index into the first list and takes that entry's getxValue()
        // string. It cuts the string before its last colon and turns spaces into line breaks, so
        // "x 10:20:30" shows as "x" over "10:20". A missing index or a null string gives an empty
        // label.
        ValueFormatter valueFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                try {
                    String x = datas.get(0).get((int) value).getxValue();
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
        // With up to eight points the axis ends at 8, leaving blank slots after them; with more,
        // no maximum is set here.
        if (datas.get(0).size() <= 8) {
            xAxis.setAxisMaximum(8);
        }
        // Horizontal zoom factor that fits about eight points per screen: 24 entries give 24 / 8 =
        // 3.
        float ratio = datas.get(0).size() / 8.0f;
        xAxis.setGranularity(1f);
        Matrix m = new Matrix();
        m.postScale(ratio, 1f);// 按数据量横向放大，每屏约显示8个点
        // Applies the scale matrix to the viewport, and the last argument asks for a redraw.
        chart.getViewPortHandler().refresh(m, chart, true);
        // Scrolls the view to its left end, before the first point.
        chart.moveViewToX(-1);
        // Later calls reuse the existing set, replacing its values and refreshing, so the styling
        // below is applied only on the first call.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            dataSet.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "体温值");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.parseColor("#72A8FE"));
            set1.setCircleColor(Color.parseColor("#72A8FE"));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setValueTextColor(Color.parseColor("#72A8FE"));
            set1.setCircleHoleColor(Color.parseColor("#72A8FE"));
            set1.setFillAlpha(65);
            set1.setFillColor(Color.parseColor("#72A8FE"));
            set1.setDrawCircleHole(true);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setMode(LineDataSet.Mode.LINEAR);
            // Point labels show one decimal, so 36.54 becomes "36.5". The pattern needs no integer
            // digit, so 0.5 would read ".5".
            DecimalFormat mFormat = new DecimalFormat(".0");
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return mFormat.format(value);
                }
            });
            LineData data = new LineData(set1);
            data.setValueTextSize(11f);
            chart.setData(data);
        }
    }

    @Override
    public void refreshView() {
    }
}
