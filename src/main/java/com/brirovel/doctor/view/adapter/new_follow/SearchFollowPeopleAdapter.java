/*
 * List adapter for a people search. Each PeopleDetailBean row shows an avatar cropped to a circle,
 * the real name, the id card text, and a summary line of gender, age and nation. Rows reuse a
 * ButterKnife-bound ViewHolder kept in the view tag, and refreshData swaps the list and redraws. A
 * callback of type OnClickLisenter can be stored through setLisenters.
 */
package com.brirovel.doctor.view.adapter.new_follow;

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
import com.brirovel.doctor.entity.home.PeopleDetailBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchFollowPeopleAdapter extends BaseAdapter {

    private Context context;
    private List<PeopleDetailBean> lists = new ArrayList<>();
    /**
     * Callback stored by setLisenters.
     */
    private OnClickLisenter lisenters;

    public SearchFollowPeopleAdapter(Context context, List<PeopleDetailBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setLisenters(OnClickLisenter lisenters){
        this.lisenters = lisenters;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return null == lists ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null == lists ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder moldel;
        // The first use inflates the row and binds a holder into its tag; recycled rows read the
        // holder back.
        if (null==convertView){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_search_follow_people_layout,null);
            moldel=new ViewHolder(convertView);
            convertView.setTag(moldel);
        }else {
            moldel= (ViewHolder) convertView.getTag();
        }

        PeopleDetailBean bean = lists.get(position);
        moldel.nameTv.setText(bean.getReal_name());
        // Builds "gender | age | nation", where a missing gender or nation becomes empty text,
        // e.g. no gender, age 40 and no nation give " | 40 | "; the age comes from hutool's
        // DateUtil.ageOfNow on a Date built from the birthday.
        moldel.infoTv.setText((bean.getGender()!=null?bean.getGender().getName():"")+" | "+ DateUtil.ageOfNow(new Date(bean.getBirthday()))+" | "+(bean.getNation()!=null?bean.getNation().getName():""));

        // Gray placeholder while loading; CircleCrop makes the avatar round.
        Glide.with(context)
                .load(bean.getAvatar())
                .placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(moldel.userImg);

        moldel.idcardTv.setText(bean.getIdcard());
        return convertView;
    }

    /**
     * Stores the caller's list reference, then redraws.
     */
    public void refreshData(List<PeopleDetailBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

        /**
         * Holder fields are filled by the generated _ViewBinding class when the constructor binds.
         */
        static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.idcard_tv)
        TextView idcardTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.user_info)
        RelativeLayout userInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

     /**
      * Callback contract with two actions, each receiving the row's bean.
      */
     public interface OnClickLisenter{
        public void submit(PeopleDetailBean bean);
        public void cancle(PeopleDetailBean bean);
     }
}
