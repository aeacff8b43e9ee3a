/*
 * Lists doctor comments in a BaseAdapter, one row per CommentBean showing the name, content, time
 * and a star rating parsed from the score. getView reuses recycled rows through the holder stored
 * in the view tag. refreshData replaces the list reference and redraws.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class DocCommentAdapter extends BaseAdapter {
    private Context context;
    private List<CommentBean> lists = new ArrayList<>();
    public DocCommentAdapter(Context context, List<CommentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list is treated as having no rows.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated only when no recycled view is supplied. Otherwise the holder saved
        // in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.doc_comment_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentBean bean = lists.get(position);
        holder.name.setText(bean.getName());
        holder.conten.setText(bean.getContent());
        holder.time.setText(bean.getTime());
        // The score string is parsed for the rating bar, for example "4.5" sets four and a half
        // stars. A null score throws NullPointerException, and a non-numeric one throws
        // NumberFormatException.
        holder.rat.setRating(Float.parseFloat(bean.getScore()));
        return convertView;
    }

    /**
     * Keeps the passed list itself, with no copy, then redraws every row.
     */
    public void refreshData(List<CommentBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rat)
        RatingBar rat;
        @BindView(R.id.conten)
        TextView conten;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
