// Stand-in for hongyangAndroid FlowLayout (com.zhy.view.flowlayout.TagAdapter): gives the tag views
// of a TagFlowLayout from a list, holds the selection set from code, and is told when a tag is
// selected or unselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private final Set<Integer> selected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    /** Replaces the selection with these positions and redraws the tags. */
    public void setSelectedList(Set<Integer> positions) {
        selected.clear();
        if (positions != null) selected.addAll(positions);
        if (layout != null) layout.onAdapterChanged(true);
    }

    /** Redraws the tags (for example after the list changed); the selection stays. */
    public void notifyDataChanged() {
        if (layout != null) layout.onAdapterChanged(false);
    }

    Set<Integer> getSelected() {
        return selected;
    }
}
