/*
 * Backs a list of health questions. Each bind fetches the entry at the position, sets the asker's
 * name, picks the text to show and starts a Glide load of the asker's photo into the row's image;
 * refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.health;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;

import java.util.List;

/**
 * Rows of health questions: the asker's photo and name, and the question (its description, or
 * its head line when the description is empty).
 */
public class QuestListAdapter extends BaseAdapter {
    private Context context;
    private List<QuestionEntity> lists;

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
        // With a null list this returns the Integer 0, not an entry.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.question_list_item, null);
        }
        // The description wins whenever it has text; TextUtils.isEmpty treats null and "" alike,
        // so a question with a null description and head "X" shows "X".
        QuestionEntity bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getUser_name());
        ((TextView) convertView.findViewById(R.id.des_txt)).setText(TextUtils.isEmpty(bean.getTitle_describe())
                ? bean.getTitle_head() : bean.getTitle_describe());
        // Cropped to a circle with the default user image as placeholder and no fade-in; a
        // recycled row's earlier request for the same image view is replaced.
        Glide.with(context)
                .load(bean.getUser_photo())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into((ImageView) convertView.findViewById(R.id.img));
        return convertView;
    }

    /**
     * Keeps the given list reference and redraws the rows.
     */
    public void refreshData(List<QuestionEntity> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
