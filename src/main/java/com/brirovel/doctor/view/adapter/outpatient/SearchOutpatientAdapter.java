/*
 * Shows outpatient search results as list rows. Each row holds an avatar, a name, a gender, age
 * and nation line, a last-diagnosis text and two tag labels. getView reuses each row's ViewHolder
 * from its tag and sets every value it writes on each call. refreshData replaces the held list by
 * reference and triggers a redraw. No click handling is attached to any row.
 */
package com.brirovel.doctor.view.adapter.outpatient;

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

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchOutpatientAdapter extends BaseAdapter {

    /**
     * The constructor overwrites this with the caller's list, so a null list is possible, and
     * getCount treats it as zero rows.
     */
    private List<OutpatientBean> lists = new ArrayList<>();
    private Context context;


    public SearchOutpatientAdapter(Context context, List<OutpatientBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        return lists ==null ? 0 : lists.size();
    }


    public Object getItem(int position) {
        return lists ==null ? 0 : lists.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // The holder is stored in the row's tag, so a recycled convertView skips inflation and
            // view lookup.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ouitpatient_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OutpatientBean bean = lists.get(position);
        // The marker 未诊断过 (never diagnosed) is shown as it is. Any other value is built into a
        // sentence: date D with gap 3 becomes 上次诊断时间D,间隔3天, meaning last diagnosis D, 3 days
        // apart.
        if (!"未诊断过".equals(bean.getLst_diagnosis_date()))
           holder.time.setText("上次诊断时间" + bean.getLst_diagnosis_date()+",间隔"+bean.getDiagnosis_day()+"天");
        else holder.time.setText("未诊断过");
        holder.nameTv.setText(bean.getReal_name());
        // getGender and getNation must return non-null objects here. The age is in whole years,
        // from DateUtil.ageOfNow applied to the birthday wrapped in a Date.
        holder.infoTv.setText(bean.getGender().getName() + " ｜ " + DateUtil.ageOfNow(new Date(bean.getBirthday()))
                + " ｜ " + bean.getNation().getName());
        // Glide loads the avatar as a circle crop with a gray placeholder. dontAnimate skips the
        // fade, so recycled rows swap images at once.
        Glide.with(context).load(bean.getAvatar()).placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(holder.userImg);

        // Both branches set visibility, because a recycled row may still carry the previous
        // entry's state. The label shows only when the getter is non-null.
        if (bean.getGxy() == null)
            ViewUtil.setGone(holder.gxyTv);
        else ViewUtil.setVisible(holder.gxyTv);

        if (bean.getTnb() == null)
            ViewUtil.setGone(holder.tnbTv);
        else ViewUtil.setVisible(holder.tnbTv);

        return convertView;
    }

    public void refreshData(List<OutpatientBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.des_rel)
        RelativeLayout desRel;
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
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.follow_time_layout)
        LinearLayout followTimeLayout;
        @BindView(R.id.des_title)
        TextView desTitle;
        @BindView(R.id.des_tv)
        TextView desTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
