/*
 * Two-level adapter for an ExpandableListView. Each FollowTitleBean is a group header showing its
 * title, and each FollowContentBean in its getItems list is a child row. A child row shows a
 * title, an optional bracketed unit, and either text content or, for image entries, a Glide-loaded
 * picture sized to the bean's stored width and height. Ids are plain positions and are not stable,
 * so refreshData swaps the list and calls notifyDataSetChanged to redraw. Row views are recycled
 * through holder objects kept in view tags.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.FollowContentBean;
import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFollowWightAdapter extends BaseExpandableListAdapter {
    Context context;
    /**
     * The constructor replaces this initial list with the caller's list, which may be null;
     * getGroupCount then reports 0, so no rows are requested.
     */
    List<FollowTitleBean> items = new ArrayList<FollowTitleBean>();

    public MyFollowWightAdapter( Context context,List<FollowTitleBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Null when the group is null or has no children; otherwise childPosition indexes the
        // child list directly.
        if (items.get(groupPosition) != null && items.get(groupPosition).getItems().size() > 0) {
            return items.get(groupPosition).getItems().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewChirldHolder chirldHolder;
        // Looked up before the recycle check; the group must exist and contain childPosition.
        FollowContentBean bean = items.get(groupPosition).getItems().get(childPosition);
        // A fresh view is inflated and every child view is cached in a holder set as its tag; a
        // recycled view reuses that holder and skips the lookups.
        if (convertView == null) {
            chirldHolder = new ViewChirldHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_follow_content_item_layout,null);
            chirldHolder.chirld_content = convertView.findViewById(R.id.chirld_content);
            chirldHolder.chirld_line = convertView.findViewById(R.id.chirld_line);
            chirldHolder.chirld_title = convertView.findViewById(R.id.chirld_title);
            chirldHolder.chirld_unit = convertView.findViewById(R.id.chirld_unit);
            chirldHolder.chirld_photo = convertView.findViewById(R.id.pic_imageview);
            chirldHolder.chirld_content_rel = convertView.findViewById(R.id.content_rel);
            chirldHolder.pic_layout = convertView.findViewById(R.id.pic_layout);
            convertView.setTag(chirldHolder);
        }else {
            chirldHolder = (ViewChirldHolder) convertView.getTag();
        }

        chirldHolder.chirld_title.setText(bean.getTitle()); //加载标题
        // The unit is wrapped as a full-width opening bracket and an ASCII closing one, e.g. unit
        // "kg" gives "（kg)"; a null or empty unit gives "".
        chirldHolder.chirld_unit.setText(TextUtils.isEmpty(bean.getUnit()) ? "" : "（" + bean.getUnit() + ")");
        chirldHolder.chirld_content.setText(bean.getContent());

        // E.g. a group with 3 children shows the line only at childPosition 2; the else branch
        // matters because a recycled view may still carry a visible line.
        if(childPosition == items.get(groupPosition).getItems().size() - 1){//只有最后一个子item显示线
            ViewUtil.setVisible(chirldHolder.chirld_line);
        }else{
            ViewUtil.setGone(chirldHolder.chirld_line);
        }

        // Content holds the image source passed to Glide; an image bean with empty content falls
        // through to the text branch.
        if (bean.isImg() && !TextUtils.isEmpty(bean.getContent())) {//图片处理
            ViewUtil.setGone(chirldHolder.chirld_content_rel);
            ViewUtil.setVisible(chirldHolder.pic_layout);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
            // CenterCrop comes before RoundedCorners(8), so the picture is cropped to fill before
            // its corners are rounded.
            requestOptions.transform(new CenterCrop(), new RoundedCorners(8));
            // The application context ties the load to the application's lifecycle rather than to
            // this adapter's context.
            Glide.with(DoctorApplication.getInstance().getApplicationContext())
                    .load(bean.getContent())
                    .placeholder(R.color.gray)
                    .dontAnimate()
                    .apply(requestOptions)
                    .into(chirldHolder.chirld_photo);
            //根据图片宽高调整布局大小
            LinearLayout.LayoutParams vp =(LinearLayout.LayoutParams)chirldHolder.pic_layout.getLayoutParams();
            // Bean dimensions are used directly as pixel sizes; the cast requires pic_layout's
            // parent to be a LinearLayout.
            vp.height = bean.getImgHeight();
            vp.width = bean.getImgWidth();
            chirldHolder.pic_layout.setLayoutParams(vp);
        } else {//普通文本
            // Restores the text area and hides the picture, undoing the image state a recycled row
            // may still hold.
            ViewUtil.setVisible(chirldHolder.chirld_content_rel);
            ViewUtil.setGone(chirldHolder.pic_layout);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 for a negative position, a null or empty list, or a group whose child list is
        // null or empty.
        if (groupPosition > -1 && items != null && items.size() > 0&& items.get(groupPosition).getItems() != null && items.get(groupPosition).getItems().size() > 0){
            return items.get(groupPosition).getItems().size();
        }else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Null for a null or empty list; otherwise the position is used unchecked.
        if (items != null && items.size() > 0) {
            return items.get(groupPosition);
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        if(items == null){return 0;}
        return items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewGroupHolder groupHolder;
        // The same recycle scheme as child rows, with a holder that has only the title view.
        FollowTitleBean bean = items.get(groupPosition);
        if (convertView == null) {
            groupHolder = new ViewGroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.my_follow_title_item_layout,null);
            groupHolder.title = convertView.findViewById(R.id.title);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (ViewGroupHolder) convertView.getTag();
        }
        groupHolder.title.setText(bean.getTitle());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they are not stable across data changes.
        return false;
    }

    /**是否可点击 选中 item*/
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Tag object cached on each group row view.
     */
    class ViewGroupHolder {
        TextView title;
    }

    /**
     * Tag object cached on each child row view, covering both the text and image layouts.
     */
    class ViewChirldHolder {
        TextView chirld_title;
        TextView chirld_unit;
        TextView chirld_content;
        View chirld_line;
        ImageView chirld_photo;
        RelativeLayout chirld_content_rel;
        LinearLayout pic_layout;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear on the next
     * redraw.
     */
    public void refreshData(List<FollowTitleBean> lists){
        this.items = lists;
        notifyDataSetChanged();
    }
}
