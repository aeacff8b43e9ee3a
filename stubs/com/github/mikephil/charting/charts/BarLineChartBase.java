// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.charts.BarLineChartBase): a chart
// view that keeps the data it is given and draws it in onDraw - y grid and labels at the left, the
// data, x labels below (through the x axis renderer) and the legend - and scrolls along x by drag.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData> extends View {
    protected T mData;
    /**
     * This stub never draws the description. MPAndroidChart draws the description text (by default
     * "Description Label") at the bottom right unless it is disabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * This axis is only kept for its getter, and onDraw never draws a right axis. MPAndroidChart
     * draws the right y axis by default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true, dragEnabled = true;
    private float extraBottomOffset;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float moveToX = Float.NaN;
    private float phaseX = 1f;
    private float lastTouchX;
    protected final float density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public T getData() {
        return mData;
    }

    /**
     * This stub redraws at once, and the ranges are worked out again in each onDraw.
     * MPAndroidChart recomputes ranges and offsets on setData but leaves the redraw to a later
     * invalidate() call.
     */
    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Every set is plotted against the left axis, so both sides share one transformer. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return transformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Extra room below the x labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** At most this many x units are shown at once; the rest is reached by dragging. */
    public void setVisibleXRangeMaximum(float range) {
        // The value is stored and applied in each onDraw, so the call may come before setData.
        // MPAndroidChart applies it at once from the current data's x range and needs it to be
        // called after setData.
        visibleXRangeMaximum = range;
        invalidate();
    }

    /** Scrolls so that x value x is at the left edge of the plotted area. */
    public void moveViewToX(float x) {
        moveToX = x;
        invalidate();
    }

    /** Draws the data growing from left to right over durationMillis. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    // Zooming is off and taps highlight nothing in this chart, so these settings change nothing.
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /** No background is drawn behind the grid. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** Draws the data sets between the axes. */
    protected abstract void drawData(Canvas c);

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null || mData.getDataSetCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        // Value ranges: the axis settings, else the data's.
        float xMin = xAxis.minOr(mData.getXMin());
        float xMax = xAxis.maxOr(mData.getXMax());
        if (xMax <= xMin) xMax = xMin + 1f;
        float dataYMax = mData.getYMax();
        // Unless the axis sets its own range, the range here reaches down to at least zero and
        // only the top gets a tenth of the span as room. MPAndroidChart pads a tenth of the data
        // span below the minimum and above the maximum (spaceBottom and spaceTop, 10 percent
        // each). For data from 80 to 120 this gives 0 to 132 here and 76 to 124 there.
        float yMin = axisLeft.minOr(Math.min(0f, mData.getYMin()));
        float yMax = axisLeft.maxOr(dataYMax + Math.abs(dataYMax - yMin) * 0.1f);
        if (yMax <= yMin) yMax = yMin + 1f;
        xAxis.mAxisMinimum = xMin;
        xAxis.mAxisMaximum = xMax;
        axisLeft.mAxisMinimum = yMin;
        axisLeft.mAxisMaximum = yMax;

        // The plotted area: room for the y labels at the left, x labels and the legend below.
        float yLabelSize = axisLeft.getTextSize() * density;
        paint.setTextSize(yLabelSize);
        paint.setTypeface(axisLeft.getTypeface());
        axisLeft.mEntries = labelPositions(axisLeft, yMin, yMax, yMax - yMin);
        float left = 10 * density;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            for (float v : axisLeft.mEntries) {
                left = Math.max(left, paint.measureText(axisLeft.getValueFormatter().getFormattedValue(v)) + 8 * density);
            }
        }
        float xLabelSize = xAxis.getTextSize() * density;
        float bottom = xLabelSize + 8 * density + extraBottomOffset * density;
        if (xAxis.getLabelRotationAngle() != 0f) bottom += 40 * density;
        if (legend.isEnabled()) bottom += legend.getTextSize() * density + 12 * density;
        viewPortHandler.restrainViewPort(left, 10 * density, getWidth() - 10 * density, getHeight() - bottom);
        transformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax - yMin, yMin);

        // Zoom and scroll along x.
        float scale = Math.max(viewPortHandler.getScaleX(), (xMax - xMin) / visibleXRangeMaximum);
        float trans = viewPortHandler.getTransX();
        if (!Float.isNaN(moveToX)) {
            trans = -(moveToX - xMin) / (xMax - xMin) * viewPortHandler.contentWidth() * Math.max(1f, scale);
            moveToX = Float.NaN;
        }
        viewPortHandler.setScaleAndTransX(scale, trans);
        float visibleRange = (xMax - xMin) / viewPortHandler.getScaleX();
        xAxis.mEntries = labelPositions(xAxis, xMin, xMax, visibleRange);

        drawYAxis(c);
        drawXAxisLines(c);
        c.save();
        c.clipRect(viewPortHandler.getContentRect().left - 6 * density, 0, viewPortHandler.contentRight() + 6 * density, getHeight());
        drawData(c);
        c.restore();
        xAxisRenderer.renderAxisLabels(c);
        drawLegend(c);
    }

    /** Label positions from min to max, about labelCount of them per visible range, on granularity steps. */
    private float[] labelPositions(AxisBase axis, float min, float max, float visibleRange) {
        // The interval is used as divided and is only rounded up to the granularity step.
        // MPAndroidChart first rounds it to one significant digit. For a span of 130 and 6 labels
        // with no granularity step, the step is about 21.67 here and 20 there.
        float interval = visibleRange / Math.max(1, axis.getLabelCount());
        float step = axis.getGranularityStep();
        if (step > 0) interval = Math.max(step, (float) Math.ceil(interval / step) * step);
        if (interval <= 0) return new float[0];
        float first = (float) Math.ceil(min / interval) * interval;
        int n = (int) Math.floor((max - first) / interval + 1e-4) + 1;
        float[] out = new float[Math.max(0, n)];
        for (int i = 0; i < out.length; i++) out[i] = first + i * interval;
        return out;
    }

    private void drawYAxis(Canvas c) {
        if (!axisLeft.isEnabled()) return;
        for (float v : axisLeft.mEntries) {
            float[] pt = {0f, v};
            transformer.pointValuesToPixel(pt);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(1f);
                c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(axisLeft.getTextSize() * density);
                paint.setTypeface(axisLeft.getTypeface());
                paint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(axisLeft.getValueFormatter().getFormattedValue(v), viewPortHandler.contentLeft() - 4 * density,
                        pt[1] + paint.getTextSize() / 3f, paint);
            }
        }
    }

    private void drawXAxisLines(Canvas c) {
        paint.setStrokeWidth(1f);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            for (float v : xAxis.mEntries) {
                float[] pt = {v, 0f};
                transformer.pointValuesToPixel(pt);
                if (pt[0] >= viewPortHandler.contentLeft() && pt[0] <= viewPortHandler.contentRight()) {
                    c.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                    viewPortHandler.contentRight(), viewPortHandler.contentBottom(), paint);
        }
    }

    /** The points of a set that the x animation has reached. */
    private int shownCount(DataSet<? extends Entry> set) {
        return (int) Math.ceil(set.getValues().size() * phaseX);
    }

    private String formatValue(DataSet<? extends Entry> set, float value) {
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f.getFormattedValue(value) : new DecimalFormat("0.0").format(value);
    }

    private void drawValue(Canvas c, DataSet<? extends Entry> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getValueTextColor());
        paint.setTextSize(set.getValueTextSize() * density);
        paint.setTypeface(set.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(formatValue(set, value), x, y - 5 * density, paint);
    }

    protected void drawLines(Canvas c, LineData data) {
        if (data == null) return;
        for (DataSet<? extends Entry> s : data.getDataSets()) {
            LineDataSet set = (LineDataSet) s;
            List<Entry> values = set.getValues();
            int count = shownCount(set);
            Path path = new Path();
            float[][] pts = new float[count][];
            for (int i = 0; i < count; i++) {
                pts[i] = new float[]{values.get(i).getX(), values.get(i).getY()};
                transformer.pointValuesToPixel(pts[i]);
                if (i == 0) path.moveTo(pts[i][0], pts[i][1]);
                else path.lineTo(pts[i][0], pts[i][1]);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            c.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            float r = set.getCircleRadius() * density;
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor());
                c.drawCircle(pts[i][0], pts[i][1], r, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    // A hole of the circle's own color is turned white here. MPAndroidChart draws
                    // the hole in the hole color as given, so equal colors show no hole.
                    paint.setColor(set.getCircleHoleColor() == set.getCircleColor() ? Color.WHITE : set.getCircleHoleColor());
                    c.drawCircle(pts[i][0], pts[i][1], r / 2f, paint);
                }
                drawValue(c, set, values.get(i).getY(), pts[i][0], pts[i][1] - r);
            }
        }
    }

    protected void drawBars(Canvas c, BarData data, boolean drawShadow) {
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        float base = Math.max(axisLeft.mAxisMinimum, Math.min(0f, axisLeft.mAxisMaximum));
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            List<? extends Entry> values = set.getValues();
            for (int i = 0; i < shownCount(set); i++) {
                Entry e = values.get(i);
                float[] pts = {e.getX() - half, e.getY(), e.getX() + half, base};
                transformer.pointValuesToPixel(pts);
                paint.setStyle(Paint.Style.FILL);
                if (drawShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(pts[0], viewPortHandler.contentTop(), pts[2], viewPortHandler.contentBottom(), paint);
                }
                paint.setColor(set.getColor());
                c.drawRect(pts[0], Math.min(pts[1], pts[3]), pts[2], Math.max(pts[1], pts[3]), paint);
                drawValue(c, set, e.getY(), (pts[0] + pts[2]) / 2f, Math.min(pts[1], pts[3]));
            }
        }
    }

    private void drawLegend(Canvas c) {
        if (!legend.isEnabled()) return;
        float textSize = legend.getTextSize() * density;
        float form = 8 * density, gap = 6 * density, spacing = 14 * density;
        paint.setTextSize(textSize);
        paint.setTypeface(legend.getTypeface());
        paint.setTextAlign(Paint.Align.LEFT);
        List<DataSet<? extends Entry>> sets = mData.getDataSets();
        float total = 0;
        for (DataSet<? extends Entry> set : sets) {
            total += form + gap + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + spacing;
        }
        total -= spacing;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? Math.max(10 * density, (getWidth() - total) / 2f) : 10 * density;
        float startX = x;
        float y = getHeight() - 6 * density - textSize / 2f;
        for (DataSet<? extends Entry> set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            float w = form + gap + paint.measureText(label);
            if (legend.isWordWrapEnabled() && x > startX && x + w > getWidth() - 10 * density) {
                x = startX;
                y -= textSize + 4 * density;
            }
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(2 * density);
                c.drawLine(x, y, x + form, y, paint);
            } else {
                paint.setStyle(Paint.Style.FILL);
                c.drawRect(x, y - form / 2f, x + form, y + form / 2f, paint);
            }
            paint.setColor(legend.getTextColor());
            c.drawText(label, x + form + gap, y + textSize / 3f, paint);
            x += w + spacing;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!touchEnabled || !dragEnabled || mData == null) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                getParent().requestDisallowInterceptTouchEvent(viewPortHandler.getScaleX() > 1f);
                return true;
            case MotionEvent.ACTION_MOVE:
                viewPortHandler.setScaleAndTransX(viewPortHandler.getScaleX(),
                        viewPortHandler.getTransX() + e.getX() - lastTouchX);
                lastTouchX = e.getX();
                invalidate();
                return true;
            // Lifting the finger ends the drag at once. MPAndroidChart keeps scrolling with
            // deceleration after a fling, which it does by default.
            default:
                return true;
        }
    }
}
