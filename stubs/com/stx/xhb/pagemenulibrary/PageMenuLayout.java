// Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary.PageMenuLayout): menu items in pages of
// 2 rows by 5 columns, swiped sideways; each page is a grid of items made by the holder creator.
// The pager is as tall as its tallest page.
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.pagemenulibrary.holder.AbstractHolder;
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator;

import java.util.List;

public class PageMenuLayout<T> extends ViewPager {
    /**
     * The rows and columns are fixed here, whereas the library reads them from its XML attributes
     * and uses 2 and 5 only as defaults.
     */
    private static final int ROWS = 2, COLUMNS = 5;
    private int pageCount;

    public PageMenuLayout(Context context) {
        this(context, null);
    }

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPageDatas(final List<T> datas, final PageMenuViewHolderCreator creator) {
        final int perPage = ROWS * COLUMNS;
        pageCount = (datas.size() + perPage - 1) / perPage;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                final List<T> items = datas.subList(page * perPage, Math.min(datas.size(), (page + 1) * perPage));
                RecyclerView grid = new RecyclerView(getContext());
                grid.setLayoutManager(new GridLayoutManager(getContext(), COLUMNS));
                grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        View item = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                        return creator.createHolder(item);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        ((AbstractHolder<T>) holder).bindView(holder, items.get(position), position);
                    }

                    @Override
                    public int getItemCount() {
                        return items.size();
                    }
                });
                container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        requestLayout();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setOnPageListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
