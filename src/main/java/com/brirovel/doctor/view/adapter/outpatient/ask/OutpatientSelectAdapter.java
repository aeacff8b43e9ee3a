/*
 * Lists selected outpatient items by name and code, each row with an operate button. A tap on a
 * name reports the row to the host through OnClickLisenter.edit. Each bind sets the button text to
 * 删除 (delete), so a tap removes that entry and redraws. The list is the object passed in, which
 * getLists also returns, so removals change the caller's list too. setEdit shows or hides the
 * button.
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

public class OutpatientSelectAdapter extends BaseAdapter {

    private List<SelectOutpationBean> lists = new ArrayList<>();
    private Context context;
    private OnClickLisenter lisenters;
    /**
     * This flag is read only in getView. setEdit does not redraw, so a change shows after the next
     * refreshData or data change.
     */
    private boolean canEdit = true;

    public interface OnClickLisenter {
        void edit(int postion);
    }

    public void setEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public OutpatientSelectAdapter(Context context, List<SelectOutpationBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists == null ? 0 : lists.size();
    }


    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    /**
     * Rows are recycled through the holder in the view tag, so the text, listeners and visibility
     * below are set again on every call.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_outpatient_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectOutpationBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        holder.code.setText(bean.getCode());
        // Listeners are rebuilt on every bind, so the captured position matches the row's current
        // entry and not the one it showed before recycling. With no listener set, taps do nothing.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null)
                    lisenters.edit(position);
            }
        });
        final ViewHolder finalHolder = holder;
        holder.operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is chosen from the button's current text. 添加 (add) appends an empty
                // bean, and 删除 (delete) removes the entry at the bound position. Any other text
                // does nothing.
                if ("添加".equals(finalHolder.operate.getText())) {
                    lists.add(new SelectOutpationBean());
                    notifyDataSetChanged();
                } else if ("删除".equals(finalHolder.operate.getText())) {
                    lists.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
        holder.operate.setText("删除");
        // The button is hidden with GONE, so when editing is off the row lays out without the
        // button's space.
        if (canEdit)
            holder.operate.setVisibility(View.VISIBLE);
        else holder.operate.setVisibility(View.GONE);
        holder.operate.setTextColor(context.getResources().getColor(R.color.red_text));
        return convertView;
    }

    public void refreshData(List<SelectOutpationBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public List<SelectOutpationBean> getLists() {
        return lists;
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.code)
        TextView code;
        @BindView(R.id.operate)
        TextView operate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
