/*
 * Backs a list of patients for one consult kind: each row is inflated once, then refilled on every
 * bind with the patient's name and a photo that Glide loads asynchronously into the row's image
 * view. refreshData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;

import java.util.List;

/**
 * Rows of the patients of one consult kind: the patient's photo and name.
 */
public class PicPeopleAdapter extends BaseAdapter {
    private Context context;
    private List<PeoPleMsgBean> lists;

    public PicPeopleAdapter(Context context, List<PeoPleMsgBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // Null counts as empty, so the adapter can be built before data arrives.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_people_msg_layout, null);
        }
        PeoPleMsgBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name_txt)).setText(bean.getUser_name());
        // Glide shows the default user image while loading, crops the result to a circle and skips
        // the fade-in; loading into the same ImageView replaces any earlier request for that view,
        // so a recycled row does not keep a previous patient's photo.
        Glide.with(context)
                .load(bean.getUser_avatar())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into((ImageView) convertView.findViewById(R.id.img));
        return convertView;
    }

    public void refreshData(List<PeoPleMsgBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
