/*
 * Supplies rows for an AdapterView listing people, one row per PeopleBean in a list held by
 * reference. getView reuses a recycled row when one is passed in and takes its ViewHolder from the
 * row's tag. It then fills the name, a gender/age/nation summary, the last medical date and
 * result, two condition tags, a level icon and a circular avatar loaded through Glide. A tap on
 * the row's more-info text hands the bean to the clickListener set through setMoreListener.
 * refreshData swaps the list and asks the view to redraw.
 */
package com.brirovel.doctor.view.adapter.home;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.util.LevelUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.shehuan.niv.NiceImageView;

import java.util.List;

public class SignPeopleAdapter extends BaseAdapter {
    private Context context;
    private List<PeopleBean> lists;
    /**
     * Null until setMoreListener is called; while null, more-info taps are ignored.
     */
    private clickListener listener;

    public void setMoreListener(clickListener listener) {
        this.listener = listener;
    }

    public SignPeopleAdapter(Context context, List<PeopleBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows rather than failing.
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
        // Recycled rows skip inflation and the ButterKnife lookups. That is why every field below
        // is set again on each call, including hiding tags that an earlier person showed.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_sign_agent_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //赋值
        PeopleBean item = lists.get(position);
        holder.statusImg.setImageResource(LevelUtils.getLevel(item.getUnExceptionCount()));
        holder.mineNameTxt.setText(item.getReal_name());
        // A missing gender or nation prints as empty text. For example, age 45 with no gender and
        // nation X gives " | 45 | X".
        holder.mineAgentInfoTxt.setText(
                (item.getGender() == null ? "" : item.getGender().getName()) + " | "
                        + item.getAge() + " | " + (
                        item.getNation() == null ? "" :
                                item.getNation().getName()
                ));
        holder.nearTimeTv.setText(item.getLstMedicalDate());
        holder.followTimeTv.setText(item.getLstMedicalResults());
        // Both branches are needed because the row may be recycled from a person whose flag
        // differed; the same holds for the tnb tag below.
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
        // The request is made with the application context. Gray shows while loading and when the
        // load fails, and the image is cropped to a circle with no fade-in.
        Glide.with(context.getApplicationContext())
                .load(item.getAvatar())
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(holder.userImg);
        // The new listener replaces the one from the row's previous use, so a tap reports the bean
        // now shown. listener is read at click time, so setting it after rows exist still works.
        holder.moreInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.toDetail(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's views; the constructor fills them through ButterKnife, and getView keeps the
     * holder in the row's tag.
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
        @BindView(R.id.near_time_tv)
        TextView nearTimeTv;
        @BindView(R.id.follow_time_tv)
        TextView followTimeTv;
        @BindView(R.id.more_info_tv)
        TextView moreInfoTv;
        @BindView(R.id.top)
        RelativeLayout top;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the given reference without copying; passing null leaves an empty view, since
     * getCount then returns zero.
     */
    public void refreshData(List<PeopleBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Called from the more-info text with the bean of the tapped row.
     */
    public interface clickListener {
        void toDetail(PeopleBean peopleBean);
    }
}
