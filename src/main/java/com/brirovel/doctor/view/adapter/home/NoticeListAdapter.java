/*
 * Supplies the notice list: each row shows a notice's title and its publish time exactly as the
 * bean holds it, with no formatting here. Rows are reused by the list view and refreshData
 * replaces the data.
 */
package com.brirovel.doctor.view.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.NoticeBean;

import java.util.List;

/**
 * Notice rows: title and publish time.
 */
public class NoticeListAdapter extends BaseAdapter {
    private Context context;
    private List<NoticeBean> lists;

    public NoticeListAdapter(Context context, List<NoticeBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // Null data gives zero rows.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Attaching is off so the list view adds the row itself, while the parent still
            // supplies layout params for the XML root.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_layout, parent, false);
        }
        NoticeBean item = lists.get(position);
        ((TextView) convertView.findViewById(R.id.notice_title_tv)).setText(item.getNotice_title());
        ((TextView) convertView.findViewById(R.id.notice_time_tv)).setText(item.getNotice_publish_time());
        return convertView;
    }

    public void refreshData(List<NoticeBean> data) {
        // Stores the reference itself and redraws.
        lists = data;
        notifyDataSetChanged();
    }
}
