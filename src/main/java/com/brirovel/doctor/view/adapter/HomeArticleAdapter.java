/*
 * Shows article rows, each with a title, a release time and a rounded-corner cover image loaded by
 * Glide. The image size is computed once from the screen width when the adapter is built. getView
 * reuses row views by keeping a ViewHolder in each view's tag. refreshData swaps in a new list and
 * redraws.
 */
package com.brirovel.doctor.view.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.util.ScreenUtils;

import java.util.List;

public class HomeArticleAdapter extends BaseAdapter {
    private Context context;
    private List<PreachBean.NewsBean> lists;
    private int width, height;

    public HomeArticleAdapter(Context context, List<PreachBean.NewsBean> lists) {
        this.context = context;
        this.lists = lists;
        // Worked example: on a 1080 px wide screen the image is 1080 × 360, and the title's
        // maximum width in getView is 648.
        width = ScreenUtils.getScreenWidth();
        height = ScreenUtils.getScreenWidth() * 1 / 3;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        // With a null list this returns the boxed value 0 instead of an item.
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row stores its holder in the tag, so recycled rows skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.home_article_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PreachBean.NewsBean item = lists.get(position);
        holder.articleTitle.setText(item.getPropaganda_title());
        holder.articleDate.setText(item.getPropaganda_release_time());
        holder.articleTitle.setMaxWidth((int) (width * 0.6));
        // Image size is reapplied on every bind, giving recycled rows the same width × height box.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        holder.articleImg.setLayoutParams(layoutParams);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));

        // The application context ties the load to the app's lifecycle rather than the activity's;
        // loading into a recycled ImageView replaces any earlier request for that view.
        Glide.with(context.getApplicationContext())
                .load(item.getFirst_page_picture())
                .placeholder(R.mipmap.article_default_img) // 占位图
                .error(R.mipmap.article_default_img) // 加载出错时显示的图片
                .dontAnimate() // 避免图片加载时的淡入动画
                .apply(options)
                .into(holder.articleImg);
        return convertView;
    }

    public void refreshData(List<PreachBean.NewsBean> data) {
        // Keeps the caller's list reference, so later changes by the caller appear on the next
        // notify.
        lists = data;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.article_img)
        ImageView articleImg;
        @BindView(R.id.article_date)
        TextView articleDate;
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.trtc_rl_bar)
        RelativeLayout trtcRlBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
