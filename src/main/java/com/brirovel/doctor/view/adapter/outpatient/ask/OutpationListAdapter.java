/*
 * Shows candidate items, each with a name, its code and a select button. The button hands the
 * row's bean to the host through OnClickLisenter.select. getView reuses holders from row tags, and
 * refreshData swaps the list by reference and redraws. Nothing in this adapter changes the list
 * itself.
 */
package com.brirovel.doctor.view.adapter.outpatient.ask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;

import java.util.ArrayList;
import java.util.List;

public class OutpationListAdapter extends BaseAdapter {

    private List<SelectOutpationBean> lists = new ArrayList<>();
    private Context context;
    private OnClickLisenter lisenters;
    public interface OnClickLisenter {
        void select(SelectOutpationBean con);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    /**
     * Keeps the given list object itself. A null list is allowed and counts as zero rows.
     */
    public OutpationListAdapter(Context context, List<SelectOutpationBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists ==null ? 0 : lists.size();
    }


    public Object getItem(int position) {
        return lists ==null ? 0 : lists.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_check_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectOutpationBean item = lists.get(position);
        // A new listener per bind captures this row's current bean, so a recycled row never
        // reports the entry it showed before. With no listener set, the tap is ignored.
        holder.select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters !=null)
                lisenters.select(item);
            }
        });
        holder.name.setText(item.getName());
        // The des view shows the item's code.
        holder.des.setText(item.getCode());
        return convertView;
    }

    public void refreshData(List<SelectOutpationBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.select)
        TextView select;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
