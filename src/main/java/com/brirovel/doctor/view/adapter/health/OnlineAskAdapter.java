/*
 * Fills a list of light consultations: each row is inflated once, then refilled on every bind with
 * the patient's name, a summary line built from sex, age and nation, the question text and a
 * circle-cropped photo loaded by Glide. The owner replaces the data through refreshData.
 */
package com.brirovel.doctor.view.adapter.health;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.OnlineAskBean;

import java.util.Date;
import java.util.List;

/**
 * Rows of light consultations: the patient's photo, name, sex, age and nation, and the question.
 */
public class OnlineAskAdapter extends BaseAdapter {
    private Context context;
    private List<OnlineAskBean> lists;

    public OnlineAskAdapter(Context context, List<OnlineAskBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_online_ask_layout, null);
        }
        // The summary joins sex, age and nation with a full-width bar. Age is the number of whole
        // years from the birthday, read as epoch milliseconds, to now, computed by hutool's
        // DateUtil.ageOfNow each time the row is bound.
        OnlineAskBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getUser_name());
        ((TextView) convertView.findViewById(R.id.info_txt)).setText(bean.getUser_sex() + " ｜ "
                + DateUtil.ageOfNow(new Date(bean.getUser_birthday())) + " ｜ " + bean.getUser_nation());
        ((TextView) convertView.findViewById(R.id.des_txt)).setText(bean.getDescribe());
        // The default user image stays until the photo loads; a recycled row's earlier request for
        // this image view is replaced.
        Glide.with(context)
                .load(bean.getUser_avatar())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into((ImageView) convertView.findViewById(R.id.img));
        return convertView;
    }

    public void refreshData(List<OnlineAskBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
