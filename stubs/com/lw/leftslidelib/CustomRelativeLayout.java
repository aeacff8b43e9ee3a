// Stand-in for leftslidelib (com.lw.leftslidelib.CustomRelativeLayout): a RelativeLayout that tells
// its listener where (in window coordinates) each touch begins, before the touch goes on as usual.
package com.lw.leftslidelib;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {
    public interface OnTouchListener {
        void doTouch(Point point);
    }

    private OnTouchListener listener;

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            int[] location = new int[2];
            getLocationInWindow(location);
            listener.doTouch(new Point((int) ev.getX() + location[0], (int) ev.getY() + location[1]));
        }
        return super.dispatchTouchEvent(ev);
    }
}
