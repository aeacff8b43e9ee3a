package com.brirovel.doctor.view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;

import java.util.List;

/**
 * Question rows: head line, description and the asker's name.
 */
public class QuestListAdapter extends BaseAdapter {

    private List<QuestionEntity> lists;
    private Context context;

    public QuestListAdapter(Context context, List<QuestionEntity> lists) {
        this.context = context;
        this.lists = lists;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_quest_list_layout, viewGroup, false);
        }
        QuestionEntity entity = lists.get(position);
        ((TextView) view.findViewById(R.id.title_tv)).setText(entity.getTitle_head());
        ((TextView) view.findViewById(R.id.des_tv)).setText(entity.getTitle_describe());
        ((TextView) view.findViewById(R.id.name_tv)).setText(entity.getUser_name());
        return view;
    }

    public void refreshData(List<QuestionEntity> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }
}
