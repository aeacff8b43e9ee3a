/*
 * Fills a BaseAdapter list of consultation records. Each row shows a doctor's name, avatar and
 * description, plus a state text, action label, icon and background chosen from the record's
 * status and type values. getView reuses a recycled row through the ViewHolder kept in its tag and
 * reads the entry at position from lists. refreshData swaps that list and asks the host to redraw,
 * so every read goes through the latest reference.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.AskRecordListBean;
import com.brirovel.doctor.util.TimeUtil;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class AskRecordAdapter extends BaseAdapter {
    private Context context;
    /**
     * The initial empty list is overwritten by the constructor argument, which may be null.
     */
    private List<AskRecordListBean.ListBean> lists = new ArrayList<>();
    public AskRecordAdapter(Context context, List<AskRecordListBean.ListBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host shows no rows instead of failing.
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
        // A row is inflated only when no recycled view is offered. The holder stored in the tag
        // saves repeating the view lookups on later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.ask_record_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getStatus and getType are dereferenced with no null check, so every entry needs both
        // objects set.
        AskRecordListBean.ListBean listBean = lists.get(position);
        holder.docName.setText(listBean.getDoctor_name());
        holder.docContent.setText(listBean.getDescribe());
        // Status 1 shows the status name, and status 2 shows the start time in the month-day
        // hour:minute pattern. Any other value shows the name in black_text. Each branch sets the
        // text, color, label and icon together, so a recycled row never keeps the previous entry's
        // values.
        if (listBean.getStatus().getValue() == 1){
            holder.askState.setText(listBean.getStatus().getName());
            holder.askState.setTextColor(Color.parseColor("#FA8D70"));
            holder.askStateName.setText("咨询");
            holder.askImg.setImageResource(R.mipmap.ask_wait_icon);
        }else if (listBean.getStatus().getValue() == 2){
            holder.askState.setText(TimeUtil.formatTime(listBean.getStart_time(),"MM-dd HH:mm"));
            holder.askState.setTextColor(Color.parseColor("#FA8D70"));
            holder.askStateName.setText("咨询");
            holder.askImg.setImageResource(R.mipmap.ask_top_icon);
        }else {
            holder.askState.setText(listBean.getStatus().getName());
            holder.askState.setTextColor(context.getResources().getColor(R.color.black_text));
            holder.askStateName.setText("查看");
            holder.askImg.setImageResource(R.mipmap.ask_see_top_cion);
        }
        // Type 2 and type 1 each get their own background, and every other type value falls back
        // to a third one.
        if (listBean.getType().getValue() == 2){
            holder.rightLayout.setBackgroundResource(R.mipmap.ask_see_cion);
        }else if (listBean.getType().getValue() == 1){
            holder.rightLayout.setBackgroundResource(R.mipmap.ask_icon);
        }else {
            holder.rightLayout.setBackgroundResource(R.mipmap.net_icon);
        }
        // Passing the application context ties the request to the application rather than to
        // context. The placeholder shows until the avatar loads, and dontAnimate skips the
        // crossfade.
        Glide.with(context.getApplicationContext())
                .load(listBean.getDoctor_avatar())
                .placeholder(R.mipmap.default_item_icon)
                .dontAnimate()
                .into(holder.docImg);
        return convertView;
    }

    /**
     * Stores the passed reference itself, without copying its entries, then triggers a full
     * redraw.
     */
    public void refreshData(List<AskRecordListBean.ListBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        NiceImageView docImg;
        @BindView(R.id.doc_content)
        TextView docContent;
        @BindView(R.id.ask_state)
        TextView askState;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.ask_img)
        ImageView askImg;
        @BindView(R.id.ask_state_name)
        TextView askStateName;
        @BindView(R.id.right_layout)
        RelativeLayout rightLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
