/*
 * Caps a ListView's measured height at mMaxHeight when the parent offers at least that much room;
 * otherwise the parent's height spec is passed on unchanged.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ConstraintHeightListView extends ListView {
    /**
     * In pixels; it starts at 100, and -1 turns the cap off.
     */
    private float mMaxHeight=100f;

    public ConstraintHeightListView(Context context) {
        super(context);
    }

    public ConstraintHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param mMaxHeight maximum height in pixels, -1 for no limit
     */
    public void setmMaxHeight(int mMaxHeight) {
        this.mMaxHeight = mMaxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = heightMeasureSpec;
        int expectedHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // For example, with a spec size of 500 and a cap of 300 the list is measured AT_MOST 300;
        // with a spec size of 200 the cap is larger than the room offered, so the original spec is
        // kept.
        if ((mMaxHeight <= expectedHeight && mMaxHeight > -1)) {
                expandSpec = View.MeasureSpec.makeMeasureSpec(Float.valueOf(mMaxHeight).intValue(), View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
