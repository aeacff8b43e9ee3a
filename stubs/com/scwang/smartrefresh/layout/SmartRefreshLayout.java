// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout):
// a layout around one content view. Pulling down at the top of the content past a threshold
// starts a refresh, pulling up at its bottom starts a load-more; finishRefresh/finishLoadMore end them.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private ClassicsHeader header;
    private TextView footer;
    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing, loading, dragging;
    private float downY;
    private final int touchSlop, threshold;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    /** Finds the header and the content among the children and adds what is missing. */
    private void setUp() {
        if (header != null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) header = (ClassicsHeader) child;
            else if (content == null) content = child;
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        header.setVisibility(GONE);
        if (content != null) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        footer = new TextView(getContext());
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.DKGRAY);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader getRefreshHeader() {
        setUp();
        return header;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    @Override
    public void finishRefresh() {
        if (refreshing) header.onFinish();
        refreshing = false;
        // The header is hidden at once here, whereas the library animates it back up after a
        // refresh.
        if (header != null) header.setVisibility(GONE);
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        // The footer is hidden at once here, whereas the library animates the content back down
        // after a load-more.
        if (footer != null) footer.setVisibility(GONE);
    }

    private boolean canPullDown() {
        return content == null || !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableLoadMore && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = e.getY() - downY;
            dragging = (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (refreshing || loading) break;
                if (dy > touchSlop && canPullDown()) {
                    setUp();
                    header.setState(dy >= threshold ? ClassicsHeader.RELEASE : ClassicsHeader.PULL);
                    // The header only appears and the content stays where it is, whereas the
                    // library slides the header and content down with the finger.
                    header.setVisibility(VISIBLE);
                } else if (dy < -touchSlop && canPullUp()) {
                    setUp();
                    footer.setText(-dy >= threshold ? "释放立即加载" : "上拉加载更多");
                    footer.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (refreshing || loading) break;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && dy >= threshold && canPullDown()) {
                    refreshing = true;
                    header.setState(ClassicsHeader.REFRESHING);
                    header.setVisibility(VISIBLE);
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP && -dy >= threshold && canPullUp()) {
                    loading = true;
                    footer.setText("正在加载...");
                    footer.setVisibility(VISIBLE);
                    if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
                } else {
                    if (header != null) header.setVisibility(GONE);
                    if (footer != null) footer.setVisibility(GONE);
                }
                break;
        }
        return true;
    }
}
