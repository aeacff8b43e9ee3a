/*
 * Lists attachment beans by file name, each with one text button whose label is the shared title.
 * Every tap on that button goes to the listener's del with the row index, whatever the label says.
 * refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.select.AttmentBean;

import java.util.List;

/**
 * Attachment rows: the file name and one action button ("删除" unless setTitle names another),
 * whose click goes to the listener with the row's position.
 */
public class AttenmentAdapter extends BaseAdapter {
    private List<AttmentBean> lists;
    private Context context;
    private OnClickLisenter lisenters;
    /**
     * One label is used for all rows. setTitle does not notify the list, so only rows bound after
     * the call show the new label.
     */
    private String title = "删除";

    public AttenmentAdapter(Context context, List<AttmentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setLisenters(OnClickLisenter lisenters) {
        this.lisenters = lisenters;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.attenment_item, null);
        }
        ((TextView) view.findViewById(R.id.name)).setText(lists.get(i).getFile_name());
        // The button is found again on every bind, because recycled rows carry no cached holder.
        TextView operate = view.findViewById(R.id.operate_tv);
        operate.setText(title);
        // Replaced on each bind, so a recycled row reports its current index i.
        operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setLisenters is called are ignored.
                if (lisenters != null) {
                    lisenters.del(i);
                }
            }
        });
        return view;
    }

    public void refreshData(List<AttmentBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }

    public interface OnClickLisenter {
        void del(int position);
    }
}
