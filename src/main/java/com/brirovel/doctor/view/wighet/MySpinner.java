/*
 * Spinner whose two setSelection overloads call the item-selected listener directly when the
 * requested position equals the position from the previous setSelection call, so re-selecting the
 * same item still reaches the listener.
 */
package com.brirovel.doctor.view.wighet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner that also notifies its listener when the already selected position is selected again.
 */
@SuppressLint("AppCompatCustomView")
public class MySpinner extends Spinner {
    /**
     * Position from the previous setSelection call, starting at 0, so a first call with 0 already
     * counts as a repeat.
     */
    private int lastPosition = 0;

    public MySpinner(Context context, int mode) {
        super(context, mode);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        if (position==lastPosition && getOnItemSelectedListener() != null){
            // The listener gets null for the view and 0 for the id, so it must rely only on the
            // position.
            getOnItemSelectedListener().onItemSelected(this,null,position,0);
        }
        // Updated only after the comparison; for example setSelection(2) twice fires this branch
        // on the second call.
        lastPosition=position;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        if (position==lastPosition && getOnItemSelectedListener() != null){
            getOnItemSelectedListener().onItemSelected(this,null,position,0);
        }
        lastPosition=position;
    }
}
