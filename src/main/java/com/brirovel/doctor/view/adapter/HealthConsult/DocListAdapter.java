/*
 * Fills a BaseAdapter list of doctors. Each row shows the name, job grade, strengths, price and a
 * round avatar, with a tappable layout that reports the row's DoctorBean. getView reuses a
 * recycled row through the holder in its tag and reads from lists. refreshData swaps the list and
 * redraws. The listener set through setListener receives the taps.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;

import java.util.ArrayList;
import java.util.List;

public class DocListAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorBean> lists = new ArrayList<>();
    /**
     * Stays null until setListener is called; taps before that are ignored.
     */
    private onClickListener listener;
    public DocListAdapter(Context context, List<DoctorBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(onClickListener listener){
        this.listener = listener;
    }
    @Override
    public int getCount() {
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
        if (convertView == null) {
            // Inflation happens only without a recycled row; the holder in the tag spares repeat
            // lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.doc_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorBean bean = lists.get(position);
        holder.docName.setText(bean.getReal_name());
        // getJob_type must be non-null, since getName is called on it directly.
        holder.docGrade.setText(bean.getJob_type().getName());
        // docScore and docType get fixed strings, not values from bean.
        holder.docScore.setText("评分：5");
        holder.docType.setText("问诊量：");
        // String concatenation turns a null strengths or price value into the text null rather
        // than throwing.
        holder.subject.setText("擅长："+ bean.getStrong_something());
        holder.moneyTxt.setText("￥"+bean.getPrice());
        // Glide uses the adapter's own context here, so the request follows that context's
        // lifecycle. CircleCrop crops the avatar to a circle, and the gray color shows until it
        // loads.
        Glide.with(context)
                .load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.docImg);
        // A new handler is set on every bind and captures that bind's bean. A recycled row
        // therefore reports the entry it currently shows.
        holder.toSubLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.toSub(bean);
                }
            }
        });
        return convertView;
    }

    /**
     * Stores the passed reference itself, without copying, and triggers a full redraw.
     */
    public void refreshData(List<DoctorBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.sub_content)
        TextView subContent;
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_score)
        TextView docScore;
        @BindView(R.id.doc_type)
        TextView docType;
        @BindView(R.id.to_sub_layout)
        LinearLayout toSubLayout;
        @BindView(R.id.subject)
        TextView subject;
        @BindView(R.id.money_txt)
        TextView moneyTxt;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the DoctorBean of the row whose to_sub_layout was tapped.
     */
    public interface onClickListener{
        void toSub(DoctorBean docterBean);
    }
}
