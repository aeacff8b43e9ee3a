/*
 * Draws a horizontal row of equal dots centred in the view and measures itself to fit them.
 * setIndicatorCount sets how many dots there are, which changes the size, and setCurrentIndicator
 * picks the dot drawn in the highlight colour. onMeasure and onDraw use the same row-width
 * formula, so the drawn row matches the measured width.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brirovel.doctor.R;

/**
 * A centred row of page dots: the current page's dot is blue, the others gray.
 */
public class IndicatorView extends View {

    private int indicatorCount;
    private int currentIndicator;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float gap;

    public IndicatorView(Context context) {
        super(context);
        init();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Radius and gap are dp values turned into pixels; at density 2 the radius is 6 px and the
        // gap 16 px.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setIndicatorCount(int count) {
        indicatorCount = count;
        // The width depends on the count, so the view must be measured again, not just redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * 0-based page index.
     */
    public void setCurrentIndicator(int position) {
        // Only colours change, so a redraw is enough. A position outside 0 to count-1 leaves every
        // dot gray.
        currentIndicator = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with 3 dots: 3 × 12 + 2 × 16 = 68 px, plus horizontal padding. The
        // max keeps a count of 0 from giving a negative gap. The height is three dot diameters, 36
        // px at that density.
        int width = (int) (indicatorCount * 2 * radius + Math.max(indicatorCount - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius * 3) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = indicatorCount * 2 * radius + Math.max(indicatorCount - 1, 0) * gap;
        // x starts at the centre of the first dot of a row centred in the full width; padding is
        // not used when drawing.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < indicatorCount; i++) {
            paint.setColor(getResources().getColor(i == currentIndicator ? R.color.blue_text : R.color.gray));
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
