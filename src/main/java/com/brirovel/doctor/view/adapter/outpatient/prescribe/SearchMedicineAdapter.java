/*
 * Backs a list view with MedicineBean rows on the platform's two-line item layout, name in the
 * first text view and specs in the second. The adapter reads whatever list it was last given, and
 * refreshData swaps in a new list and redraws.
 */
package com.brirovel.doctor.view.adapter.outpatient.prescribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.MedicineBean;

import java.util.List;

/**
 * Medicines found by name: the name and its specs. Row taps are handled by the list view.
 */
public class SearchMedicineAdapter extends BaseAdapter {

    /**
     * May be null, in which case getCount reports zero rows. getItem and getView assume the list
     * is non-null and the position is in range.
     */
    private List<MedicineBean> lists;
    private Context context;

    public SearchMedicineAdapter(Context context, List<MedicineBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout attributes come from the list
            // rather than the row XML. Recycled rows skip this and only get their texts rewritten.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, null);
        }
        MedicineBean bean = lists.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(bean.getItem_name());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(bean.getSpecs());
        return convertView;
    }

    public void refreshData(List<MedicineBean> lists) {
        // The caller's list is kept by reference, so its later changes show on the next redraw.
        this.lists = lists;
        notifyDataSetChanged();
    }
}
