/*
 * A relative layout that is always as tall as it is wide: it takes the width the parent allows and
 * measures itself and its children with that width in both directions.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //使高度与宽度保持一致
        int heightSpec;
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        // For example, a width spec of AT_MOST 300 gives a measured width of 300, so both
        // dimensions become EXACTLY 300.
        heightSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);
        super.onMeasure(heightSpec, heightSpec);
    }
}
