/*
 * Lists the consultation requests the user sent, one row per SendFarAskBean. Each row shows the
 * patient name, a gender, age and nation line, and a circular avatar. It also shows the tnbTV and
 * gxyTV tags only when the bean holds a value for them, plus a state icon, time line and
 * description chosen by the status value. Rows come from item_my_far_ask_layout and are reused
 * through a ButterKnife-bound ViewHolder in the view tag, so getView must set every view it
 * changes on each call. refreshData replaces the list and redraws.
 */
package com.brirovel.doctor.view.adapter.farask;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFarAskAdapter extends BaseAdapter {
    private List<SendFarAskBean> lists = new ArrayList<SendFarAskBean>();
    private Context context;

    public MyFarAskAdapter(Context context, List<SendFarAskBean> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyFarAskAdapter.ViewHolder holder = null;
        // On first use the row is inflated and bound; afterwards the holder is read back from the
        // tag.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_far_ask_layout, null);
            holder = new MyFarAskAdapter.ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (MyFarAskAdapter.ViewHolder) view.getTag();
        }
        final SendFarAskBean bean = lists.get(i);
        holder.nameTv.setText(bean.getUser_name());
        // The birthday value is turned into a Date, and Hutool's DateUtil.ageOfNow gives the whole
        // years from it to now.
        holder.infoTv.setText(bean.getUser_gender() + " ｜ " + DateUtil.ageOfNow(new Date(bean.getUser_birthday())) + " ｜ " + bean.getUser_nation());

        // Glide shows the gray placeholder until the avatar loads, crops the image to a circle and
        // skips the fade. A reused row therefore shows the placeholder rather than the previous
        // item's avatar while loading.
        Glide.with(context)
                .load(bean.getUser_avatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.userImg);

        // Both visibility branches are set explicitly because a reused row may carry the previous
        // item's visibility.
        if(bean.getUser_gxy() == null){
            ViewUtil.setGone(holder.gxyTV);
        }else {
            ViewUtil.setVisible(holder.gxyTV);
        }

        if(bean.getUser_tnb() == null){
            ViewUtil.setGone(holder.tnbTV);
        }else {
            ViewUtil.setVisible(holder.tnbTV);
        }

        // Every branch sets the icon, time text and time visibility so a reused row is fully
        // overwritten; getStatus must be non-null here. Value 1 shows the apply time, and value 3
        // shows the end time.
        if(bean.getStatus().getValue() == 1){
            //待接受
            holder.stateImg.setImageResource(R.mipmap.my_unreceive);
            // TimeUtil.formatTime renders the timestamp with the pattern MM-dd HH:mm, month and
            // day followed by 24-hour time.
            holder.timeTv.setText("申请时间：" + TimeUtil.formatTime(bean.getCreate_at(),"MM-dd HH:mm"));
            holder.desTv.setText("申请对象：" + bean.getRemote_doctor_name() + "医生");
            ViewUtil.setVisible(holder.timeTv);
        }else if(bean.getStatus().getValue() == 3){
            holder.stateImg.setImageResource(R.mipmap.my_over);
            holder.timeTv.setText("完成时间：" + TimeUtil.formatTime(bean.getEnd_time(),"MM-dd HH:mm"));
            holder.desTv.setText("申请对象：" + bean.getRemote_doctor_name() + "医生");
            ViewUtil.setVisible(holder.timeTv);
        }else if(bean.getStatus().getValue() == 4){
            //拒绝接受
            holder.desTv.setText("拒绝原因：" + (TextUtils.isEmpty(bean.getRefuse_reason()) ? "" : bean.getRefuse_reason()));
            holder.stateImg.setImageResource(R.mipmap.my_refuse);
            holder.timeTv.setText("预约时间：" + TimeUtil.formatTime(bean.getCreate_at(),"MM-dd HH:mm"));
            // The time line is hidden for this status, so the text set just above stays unseen
            // until the row is reused for another status.
            ViewUtil.setGone(holder.timeTv);
        }else{
            // Any other status value, such as 2, lands here and shows the start time as the
            // consultation time.
            holder.stateImg.setImageResource(R.mipmap.my_receive);
            holder.timeTv.setText("会诊时间：" + TimeUtil.formatTime(bean.getStart_time(),"MM-dd HH:mm"));
            holder.desTv.setText("申请对象：" + bean.getRemote_doctor_name() + "医生");
            ViewUtil.setVisible(holder.timeTv);
        }
        
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.tnb_tv)
        TextView tnbTV;
        @BindView(R.id.gxy_tv)
        TextView gxyTV;
        @BindView(R.id.state_img)
        ImageView stateImg;
        @BindView(R.id.des_tv)
        TextView desTv;
        @BindView(R.id.time_tv)
        TextView timeTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the list reference without copying and redraws every visible row.
     */
    public void refreshData(List<SendFarAskBean> list) {
        this.lists = list;
        this.notifyDataSetChanged();
    }
}
