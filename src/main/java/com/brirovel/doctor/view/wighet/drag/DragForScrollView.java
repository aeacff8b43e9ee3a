/*
 * A ScrollView that stops claiming touch events while an item drag is active, so the drag is not
 * taken over as a scroll.
 */
package com.brirovel.doctor.view.wighet.drag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ScrollView;

//由于当先使用Scrollview进行拖动的时候，会触发拖动和滚动的混淆，所以，在item触发长按的时候，拦截掉scrollview的touch事件，触发拖动之后重新拦截
public class DragForScrollView extends ScrollView {

    /**
     * Set by startDrag and cleared by endDrag; while true, the view does not intercept down, up or
     * move events.
     */
    private  boolean isDrag;

    public DragForScrollView(Context context) {
        super(context);
    }

    public DragForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.e("isDrag",""+ev.getAction());
        if (ev.getAction()==MotionEvent.ACTION_DOWN||ev.getAction()==MotionEvent.ACTION_UP||ev.getAction()==MotionEvent.ACTION_MOVE){
            // Returning false leaves the gesture with the child doing the drag; other actions
            // still go to the normal ScrollView logic.
            if (isDrag){
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The position argument is not used; only the flag changes.
     */
    public void startDrag(int startPostion) {
        isDrag = true;
    }

    public void endDrag(int startPostion) {
        isDrag=false;
    }
}
