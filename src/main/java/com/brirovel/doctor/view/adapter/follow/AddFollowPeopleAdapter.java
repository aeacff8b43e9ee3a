/*
 * Feeds an AdapterView with one row per ServicePeopleBean, showing an avatar, a name, a "gender |
 * age | nation" line and two flag labels. getView inflates a row only when no recycled view is
 * offered, and it keeps the ButterKnife-bound ViewHolder in the view's tag so later binds skip the
 * id lookups. refreshData swaps in a new list and asks the widget to redraw. The list is held by
 * reference, so outside changes to it show on the next redraw.
 */
package com.brirovel.doctor.view.adapter.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddFollowPeopleAdapter extends BaseAdapter {
    private Context context;
    private List<ServicePeopleBean> lists = new ArrayList<>();
    private OnClickLisenter lisenters;
    public AddFollowPeopleAdapter(Context context, List<ServicePeopleBean> lists){
        this.context = context;
        this.lists = lists;
    }

    public void setLisenters(OnClickLisenter lisenters) {
        this.lisenters = lisenters;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an id no longer names the same bean after
        // refreshData changes the order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is stored in the tag so that a recycled row reuses its looked-up views.
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_create_follow_people_layout,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }
        final ServicePeopleBean bean = lists.get(position);
        viewHolder.nameTv.setText(bean.getReal_name());
        // A missing gender or nation becomes an empty string, so a bean with neither and an age of
        // 30 shows " | 30 | ".
        String gender = bean.getGender()==null?"":bean.getGender().getName();
        // Hutool's ageOfNow gives the whole years between the birthday and the current date.
        String age = DateUtil.ageOfNow(new Date(bean.getBirthday())) + "";
        String nation = bean.getNation()==null?"":bean.getNation().getName();
        String info = gender + " | " +age + " | " + nation;
        viewHolder.infoTv.setText(info);
        // The avatar is cropped to a circle. The gray placeholder shows while it loads, and
        // dontAnimate skips the transition when a recycled row's image is replaced.
        Glide.with(context).load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(viewHolder.userImg);
        // Both branches set visibility explicitly, because a recycled row may still show the label
        // from its previous bean.
        if (bean.isIsGxy()){
            ViewUtil.setVisible(viewHolder.gxyTv);
        }else{
            ViewUtil.setGone(viewHolder.gxyTv);
        }
        if (bean.isIsTnb()){
            ViewUtil.setVisible(viewHolder.tnbTv);
        }else{
            ViewUtil.setGone(viewHolder.tnbTv);
        }
        return convertView;
    }

    public void refreshData(List<ServicePeopleBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.gxy_tv)
        TextView gxyTv;
        @BindView(R.id.tnb_tv)
        TextView tnbTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.user_info)
        RelativeLayout userInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for acting on a bean, registered through setLisenters.
     */
    public interface OnClickLisenter{
        void submit(ServicePeopleBean bean);
        void cancle(ServicePeopleBean bean);
    }
}
