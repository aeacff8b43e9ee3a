// Stand-in for hongyangAndroid FlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout of
// tags from a TagAdapter. Tapping a tag selects or unselects it (at most maxSelectCount at once,
// -1 for any number; with 1 a tap moves the selection), tells the adapter, marks the tag view
// selected, then calls the tag click listener. getSelectedList gives the selected positions.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener listener;
    private int maxSelectCount = -1;
    /**
     * The selection is not kept in the saved instance state, unlike the library, so it is lost
     * when the view is recreated.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The library's max_select XML attribute is not read here; the limit comes only from
     * setMaxSelectCount and otherwise stays -1.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        onAdapterChanged(true);
    }

    /** Rebuilds the tags; takes the adapter's selection when it was set there. */
    void onAdapterChanged(boolean selectionFromAdapter) {
        if (selectionFromAdapter) {
            selected.clear();
            selected.addAll(adapter.getSelected());
        }
        build();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    private void build() {
        removeAllViews();
        final int count = adapter.getCount();
        selected.removeIf(p -> p >= count);
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag.getLayoutParams() instanceof MarginLayoutParams) {
                addView(tag);
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                addView(tag, lp);
            }
            if (selected.contains(i)) {
                tag.setSelected(true);
                adapter.onSelected(i, tag);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tag);
                    if (listener != null) listener.onTagClick(tag, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void toggle(int position, View tag) {
        if (selected.contains(position)) {
            selected.remove(position);
            tag.setSelected(false);
            adapter.unSelected(position, tag);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            selected.clear();
            View oldTag = getChildAt(old);
            oldTag.setSelected(false);
            adapter.unSelected(old, oldTag);
            selected.add(position);
            tag.setSelected(true);
            adapter.onSelected(position, tag);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            selected.add(position);
            tag.setSelected(true);
            adapter.onSelected(position, tag);
        }
    }
}
