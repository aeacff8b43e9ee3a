/*
 * Feeds a ListView with people rows showing a name, code and ID card line, and a round photo
 * loaded by Glide, with the report button hidden in every row. getView inflates a row only when no
 * recycled view is offered, keeping its holder in the view's tag. refreshData replaces the list
 * and redraws the rows. A listener from setListener is attached to each row's report button.
 */
package com.brirovel.doctor.view.adapter.oldcheck;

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
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class OldTypeListAdapter extends BaseAdapter {

    private List<OldPeopleBean> lists = new ArrayList<>();
    private Context context;

    private OldTypeListAdapter.onClickLister onClickLister;

    public OldTypeListAdapter(Context context, List<OldPeopleBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(OldTypeListAdapter.onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        // A null list makes this return the boxed Integer 0 instead of a bean.
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (view == null) {
            // Inflated with no parent, so the row's size comes from the ListView's defaults rather
            // than the layout root.
            view = LayoutInflater.from(context).inflate(R.layout.item_no_sign_list_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final OldPeopleBean entity = lists.get(position);

        holder.nameTv.setText(entity.getReal_name());
        // Code "C1" with ID "X" shows "C1 ｜ X"; an empty code leaves only the ID.
        holder.infoTv.setText((TextUtils.isEmpty(entity.getCode()) ? "" : entity.getCode() + " ｜ ") + entity.getId_card());

        // The application context ties the load to the app lifecycle; the placeholder shows until
        // the photo loads, then it is cropped to a circle.
        Glide.with(context.getApplicationContext())
                .load(entity.getUser_photo())
                .placeholder(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.userImg);

        // The report button is set gone for every row, whatever the list holds.
        ViewUtil.setGone(holder.report);

        holder.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures this row's entity, and the listener is reassigned on each getView so
                // reused rows report the current person.
                if (onClickLister != null) onClickLister.onClick(entity);
            }
        });
        return view;
    }

    public void refreshData(List<OldPeopleBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.user_img)
        ImageView userImg;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.info_tv)
        TextView infoTv;
        @BindView(R.id.report)
        TextView report;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onClickLister {
        void onClick(OldPeopleBean entity);
    }
}
