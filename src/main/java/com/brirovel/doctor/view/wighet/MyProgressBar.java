/*
 * Keeps the platform's horizontal bar drawing and paints the current progress as text centred over
 * it. onMeasure grows the measured height if the text is taller than the bar.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.brirovel.doctor.R;

/**
 * Horizontal progress bar (0 to 100) that writes its value as "NN%" in the middle of the bar.
 */
public class MyProgressBar extends ProgressBar {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyProgressBar(Context context) {
        // Both shorter constructors reach the three-argument one with the horizontal progress bar
        // style, so the bar is horizontal even when inflated without a style.
        this(context, null);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A max of 100 makes the progress value read directly as a percentage.
        setMax(100);
        paint.setColor(getResources().getColor(R.color.black_text));
        // 12 sp in pixels, so the text follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // At least as tall as the text.
        int textHeight = (int) (paint.descent() - paint.ascent()) + getPaddingTop() + getPaddingBottom();
        // Only ever grows the height; resolveSize still caps it at an AT_MOST limit and ignores it
        // under EXACTLY.
        if (getMeasuredHeight() < textHeight) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(textHeight, heightMeasureSpec));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + "%";
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        float x = (getWidth() - bounds.width()) / 2f;
        // Text bounds are relative to the baseline, so their centre is negative. For example, a
        // height of 40 with bounds from -9 to 0 gives centerY -5 and a baseline at 25, which
        // centres the glyphs vertically.
        float y = getHeight() / 2f - bounds.centerY();
        canvas.drawText(text, x, y, paint);
    }
}
