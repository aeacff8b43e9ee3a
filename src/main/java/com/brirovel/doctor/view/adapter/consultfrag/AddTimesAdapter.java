package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.TimesBean;

import java.util.List;

/**
 * A day's consultation time slots with a delete button each (the slot's record id: TimesBean
 * holds no more yet).
 */
public class AddTimesAdapter extends BaseAdapter {

    private List<TimesBean> lists;
    private Context context;
    private clickListener listener;

    public AddTimesAdapter(Context context, List<TimesBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(clickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_times_layout, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.time_tv)).setText(lists.get(position).getRecord_id());
        view.findViewById(R.id.del_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.del(position);
            }
        });
        return view;
    }

    public void refreshData(List<TimesBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    public interface clickListener {
        void del(int position);
    }
}
