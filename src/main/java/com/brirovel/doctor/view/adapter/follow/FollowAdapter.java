/*
 * Feeds an AdapterView with one row per FollowBean and chooses what each row shows from the bean's
 * status code. getView reuses a recycled row and its tagged ViewHolder when one is offered. It
 * then sets the status label, result block, follow-time block and action buttons for that status,
 * and attaches fresh click handlers that report the bean to the registered OnClickLisenter.
 * refreshData replaces the list reference and triggers a redraw, and a null list is treated as
 * empty.
 */
package com.brirovel.doctor.view.adapter.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.follow.FollowBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends BaseAdapter {
    private Context context;
    private List<FollowBean> lists = new ArrayList<>();
    /**
     * Receives submit and cancel clicks. It may stay null, and clicks then do nothing.
     */
    private OnClickLisenter lisenters;
    public FollowAdapter(Context context, List<FollowBean> lists){
        this.context = context;
        this.lists = lists;
    }

    public void setLisenters(OnClickLisenter lisenters) {
        this.lisenters = lisenters;
    }

    @Override
    public int getCount() {
        // With a null list the count is zero, so no rows are requested.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not tied to a bean across refreshData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when the widget has no view to recycle. The holder is
        // stored in the tag so reused rows skip the lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_follow_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final FollowBean item = lists.get(position);
        // Each branch sets the visibility of statTv, resultLayout, followTimeLayout and
        // operateLayout, because a recycled row keeps whatever its previous bean left visible.
        // Status 2 and status 3 share the result block and differ in title and label color. Any
        // other value, including 0 or 1, shows the time block and the buttons instead.
        if (item.getStat() == 2){
            //状态为已完成
            ViewUtil.setVisible(viewHolder.statTv);
            viewHolder.statTv.setText("已完成");
            viewHolder.resultTitle.setText("随访结论:");
            viewHolder.resultDes.setText("111111111111111111");
            // The label color is set in both status branches, since a recycled row would otherwise
            // keep the other status's color.
            viewHolder.statTv.setTextColor(context.getResources().getColor(R.color.blue_text));
            ViewUtil.setVisible(viewHolder.resultLayout);
            ViewUtil.setGone(viewHolder.followTimeLayout);
            ViewUtil.setGone(viewHolder.operateLayout);
        }else if (item.getStat() == 3){
            //状态为已取消
            ViewUtil.setVisible(viewHolder.statTv);
            viewHolder.resultTitle.setText("取消原因:");
            viewHolder.resultDes.setText("22222222222222");
            ViewUtil.setVisible(viewHolder.resultLayout);
            viewHolder.statTv.setText("已取消");
            ViewUtil.setGone(viewHolder.operateLayout);
            ViewUtil.setGone(viewHolder.followTimeLayout);
            viewHolder.statTv.setTextColor(context.getResources().getColor(R.color.black_text1));
        }else{
            //其他状态显示随访时间和操作按钮
            ViewUtil.setGone(viewHolder.statTv);
            ViewUtil.setGone(viewHolder.resultLayout);
            ViewUtil.setVisible(viewHolder.followTimeLayout);
            ViewUtil.setVisible(viewHolder.operateLayout);
        }
        // Listeners are replaced on every bind so each one captures the bean of the current
        // position; an old listener would report the bean the row showed before. lisenters is read
        // at click time, so a listener set after binding still receives clicks.
        viewHolder.submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisenters != null){
                    lisenters.submit(item);
                }
            }
        });
        viewHolder.cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lisenters != null){
                    lisenters.cancle(item);
                }
            }
        });
        return convertView;
    }

    /**
     * The adapter keeps the very list object passed in, so later edits to it appear on the next
     * redraw.
     */
    public void refreshData(List<FollowBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Caches the row views. ButterKnife.bind fills the annotated fields through
     * FollowAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.stat_tv)
        TextView statTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.user_info)
        RelativeLayout userInfo;
        @BindView(R.id.method_tv)
        TextView methodTv;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.result_layout)
        LinearLayout resultLayout;
        @BindView(R.id.follow_time_layout)
        LinearLayout followTimeLayout;
        @BindView(R.id.des_title)
        TextView desTitle;
        @BindView(R.id.des_tv)
        TextView desTv;
        @BindView(R.id.cancle_tv)
        TextView cancleTv;
        @BindView(R.id.submit_tv)
        TextView submitTv;
        @BindView(R.id.operate_layout)
        LinearLayout operateLayout;
        @BindView(R.id.result_title)
        TextView resultTitle;
        @BindView(R.id.result_des)
        TextView resultDes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the caller to handle the submit and cancel buttons of a row.
     */
    public interface OnClickLisenter{
        void submit(FollowBean bean);
        void cancle(FollowBean bean);
    }
}
