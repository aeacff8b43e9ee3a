/*
 * Feeds a list view with one row per consultation this side applied for, naming the remote doctor;
 * it shares its row layout and bean type with the received list, which shows the applying doctor
 * instead.
 */
package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.FarAskPeoPleMsgBean;

import java.util.List;

/**
 * Remote consultations applied for: each row shows the remote doctor.
 */
public class FarAskSendPeopleAdapter extends BaseAdapter {
    private List<FarAskPeoPleMsgBean> lists;
    private Context context;

    public FarAskSendPeopleAdapter(Context context, List<FarAskPeoPleMsgBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list, for example before the first refreshData, gives zero rows.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_far_ask_people_layout, null);
        }
        // The text is set on every call because a recycled row still holds the text of an earlier
        // bean.
        FarAskPeoPleMsgBean bean = lists.get(i);
        ((TextView) view.findViewById(R.id.name)).setText(bean.getRemote_doctor_name());
        return view;
    }

    public void refreshData(List<FarAskPeoPleMsgBean> list) {
        this.lists = list;
        notifyDataSetChanged();
    }
}
