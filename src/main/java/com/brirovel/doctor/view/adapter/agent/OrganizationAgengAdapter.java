/*
 * Lists PeopleBean users as flat rows in a plain list widget, using the same child-row layout as
 * AgentExpandAdapter. getView reuses a holder kept in the row's tag. It then fills the status
 * image, the name, a "sex | age | nation" line, the two tag visibilities and a round avatar.
 * refreshData swaps the list reference and redraws.
 */
package com.brirovel.doctor.view.adapter.agent;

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
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.util.LevelUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class OrganizationAgengAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference. A null list gives a count of zero.
     */
    private List<PeopleBean> lists;
    private clickListener listener;

    public void setMoreListener(clickListener listener){
        this.listener=listener;
    }

    public OrganizationAgengAdapter(Context context, List<PeopleBean> lists) {
        this.context = context;
        this.lists = lists;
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
        // The position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate a row and attach a holder only when no recycled view is offered. Otherwise reuse
        // the holder stored in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_agent_chirld_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PeopleBean item = lists.get(position);
        // LevelUtils.getLevel maps the user's getUnExceptionCount() value to a drawable resource
        // id.
        holder.statusImg.setImageResource(LevelUtils.getLevel(item.getUnExceptionCount()));
        holder.mineNameTxt.setText(item.getReal_name());

        // A null gender or nation gives an empty part. For example, an age of 30 with both missing
        // shows " | 30 | ".
        String sex = item.getGender() != null ? item.getGender().getName() : "";
        StringBuilder builder = new StringBuilder(sex);
        String nation = item.getNation() != null ? item.getNation().getName() : "";
        builder.append(" | ").append(item.getAge()).append(" | ").append(nation);
        holder.mineAgentInfoTxt.setText(builder.toString());
        // Both branches set visibility, so a recycled row drops the previous user's tag state.
        if (item.isIsGxy()) {
            ViewUtil.setVisible(holder.gxyTv);
        } else {
            ViewUtil.setGone(holder.gxyTv);
        }
        if (item.isIsTnb()) {
            ViewUtil.setVisible(holder.tnbTv);
        } else {
            ViewUtil.setGone(holder.tnbTv);
        }

        // 头像裁剪为圆形
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop());

        // Loads through the application context. The gray color is used as the placeholder and
        // also when loading fails.
        Glide.with(context.getApplicationContext())
                .load(item.getAvatar())
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .apply(options)
                // 禁止图片加载动画，默认有加载动画
                .dontAnimate()
                .into(holder.userImg);
        return convertView;
    }

    /**
     * Null data is accepted, and getCount then returns 0. The list is not copied.
     */
    public void refreshData(List<PeopleBean> data) {
        this.lists = data;
        notifyDataSetChanged();
    }


    /**
     * Holder filled by ButterKnife.bind from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.mine_name_txt)
        TextView mineNameTxt;
        @BindView(R.id.gxy_tv)
        TextView gxyTv;
        @BindView(R.id.tnb_tv)
        TextView tnbTv;
        @BindView(R.id.mine_agent_info_txt)
        TextView mineAgentInfoTxt;
        @BindView(R.id.status_img)
        NiceImageView statusImg;
        @BindView(R.id.health_status_layout)
        LinearLayout healthStatusLayout;
        @BindView(R.id.right_img)
        ImageView rightImg;
        @BindView(R.id.div_line)
        View divLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface clickListener {
        void toDetail(PeopleBean item);
    }


}
