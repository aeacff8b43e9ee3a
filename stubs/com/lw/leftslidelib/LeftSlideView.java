// Stand-in for leftslidelib (com.lw.leftslidelib.LeftSlideView): a list row that slides left to
// show its menu view at its right. Let go past half the menu's width it stays open, else it closes;
// the listener hears each open/close. resetDelStatus closes it.
package com.lw.leftslidelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays content and menu in one row inside a scroll view, with content always first; onMeasure sets
 * the content to the view's full width so the menu begins off screen, and setOpen scrolls to the
 * menu's width or to zero, telling the listener only on a change.
 */
public class LeftSlideView extends HorizontalScrollView {
    public interface OnDelViewStatusChangeLister {
        void onStatusChange(boolean isOpen);
    }

    private final LinearLayout row;
    private View content, menu;
    private OnDelViewStatusChangeLister lister;
    private boolean open;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void addContentView(View view) {
        content = view;
        row.addView(view, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void addMenuView(View view) {
        menu = view;
        row.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** The list the row is in; a scroll of the list closes the row. */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy != 0) resetDelStatus();
                }
            });
        }
    }

    public void setStatusChangeLister(OnDelViewStatusChangeLister lister) {
        this.lister = lister;
    }

    public void resetDelStatus() {
        setOpen(false);
    }

    private void setOpen(boolean isOpen) {
        smoothScrollTo(isOpen && menu != null ? menu.getWidth() : 0, 0);
        if (open != isOpen) {
            open = isOpen;
            if (lister != null) lister.onStatusChange(isOpen);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (content.getLayoutParams().width != width) content.getLayoutParams().width = width;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && menu != null) {
            setOpen(getScrollX() > menu.getWidth() / 2);
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
