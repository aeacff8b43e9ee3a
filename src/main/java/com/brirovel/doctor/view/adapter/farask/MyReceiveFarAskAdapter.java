/*
 * Lists the consultation requests the user received, one row per ReceiveFarAskBean, using the same
 * row layout as the sent list. The title is built from the bean's doctor name, the info line joins
 * hospital and department, and the avatar is the doctor's. The state icon, time line and
 * description follow the status value, and the tnbTV and gxyTV tags show only when the bean holds
 * a value for them. Rows are reused through a ButterKnife-bound ViewHolder in the view tag, and
 * refreshData swaps the list and redraws.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyReceiveFarAskAdapter extends BaseAdapter {
    private List<ReceiveFarAskBean> lists = new ArrayList<ReceiveFarAskBean>();
    private Context context;

    public MyReceiveFarAskAdapter(Context context, List<ReceiveFarAskBean> lists) {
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
        MyReceiveFarAskAdapter.ViewHolder holder = null;
        // On first use the row is inflated and bound; afterwards the holder is read back from the
        // tag.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_far_ask_layout, null);
            holder = new MyReceiveFarAskAdapter.ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (MyReceiveFarAskAdapter.ViewHolder) view.getTag();
        }
        final ReceiveFarAskBean bean = lists.get(i);
        holder.nameTv.setText("与" + bean.getDoctor_name() + "医生的会诊");
        holder.infoTv.setText(bean.getDoctor_hospital() + " ｜ " + bean.getDoctor_dept());

        // Glide shows the gray placeholder until the avatar loads, then crops it to a circle
        // without a fade, so a reused row does not keep the previous avatar.
        Glide.with(context)
                .load(bean.getDoctor_avatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.userImg);

        // Each branch sets the icon, time text and time visibility so a reused row is fully
        // overwritten; getStatus must be non-null. Value 2 shows the apply time, and value 3 the
        // end time.
        if(bean.getStatus().getValue() == 2){
            holder.stateImg.setImageResource(R.mipmap.receive_receive);
            holder.timeTv.setText("申请时间：" + TimeUtil.formatTime(bean.getCreate_at(),"MM-dd HH:mm"));
            holder.desTv.setText("会诊患者：" + bean.getUser_name());
            ViewUtil.setVisible(holder.timeTv);
        }else if(bean.getStatus().getValue() == 3){
            holder.desTv.setText("会诊患者：" + bean.getUser_name());
            holder.stateImg.setImageResource(R.mipmap.receive_over);
            holder.timeTv.setText("完成时间：" + TimeUtil.formatTime(bean.getEnd_time(),"MM-dd HH:mm"));
            ViewUtil.setVisible(holder.timeTv);
        }else if(bean.getStatus().getValue() == 4){
            holder.stateImg.setImageResource(R.mipmap.receive_over);
            //拒绝接受
            holder.desTv.setText("拒绝原因：" + (TextUtils.isEmpty(bean.getRefuse_reason()) ? "" : bean.getRefuse_reason()));
            holder.timeTv.setText("预约时间：" + TimeUtil.formatTime(bean.getStart_time(),"MM-dd HH:mm"));
            // The time line is hidden for this status, so the text set above is not visible.
            ViewUtil.setGone(holder.timeTv);
        }else{
            // Any other status value, such as 1, lands here and shows the start time as the
            // consultation time.
            holder.stateImg.setImageResource(R.mipmap.receive_over);
            holder.timeTv.setText("会诊时间：" + TimeUtil.formatTime(bean.getStart_time(),"MM-dd HH:mm"));
            holder.desTv.setText("会诊患者：" + bean.getUser_name());
            ViewUtil.setVisible(holder.timeTv);
        }

        // Both visibility branches are set because a reused row may carry the previous item's tag
        // visibility.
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
        
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.tnb_tv)
        TextView tnbTV;
        @BindView(R.id.gxy_tv)
        TextView gxyTV;
        @BindView(R.id.info_tv)
        TextView infoTv;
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
    public void refreshData(List<ReceiveFarAskBean> list) {
        this.lists = list;
        this.notifyDataSetChanged();
    }
}
