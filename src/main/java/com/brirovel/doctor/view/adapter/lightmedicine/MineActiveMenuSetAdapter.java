/*
 * Renders menu cells for a grid and lets a drag helper reorder them. Each cell comes from an
 * ActiveMenuSetBean that wraps an AppMenusBean. getView sets a square icon a twelfth of the screen
 * wide, the name and a background. For beans in edit state it also sets an operate marker whose
 * tap calls onAdd or onRemove. The needActive flag picks the edit mode. When false, active items
 * get a remove marker, and items whose id is the string "null" become an empty placeholder. When
 * true, active items show a done marker and inactive ones an add marker. reOrder moves one bean
 * within the shared list.
 */
package com.brirovel.doctor.view.adapter.lightmedicine;

import android.content.Context;
import android.view.Gravity;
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

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.lightmedicine.ActiveMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AppMenusBean;
import com.brirovel.doctor.util.ResourceUtil;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.drag.DragAdapterInterface;

import java.util.ArrayList;
import java.util.List;

public class MineActiveMenuSetAdapter extends BaseAdapter implements DragAdapterInterface{

    public OperateListener mListener;
    /**
     * Read on every getView call, so it should be set before the grid lays out its cells.
     */
    private boolean needActive = false;
    /**
     * The constructor must receive a non-null list, because getCount and getItem use it directly.
     */
    private List<ActiveMenuSetBean> lists = new ArrayList<>();
    private Context mContex;

    public MineActiveMenuSetAdapter(Context context, List<ActiveMenuSetBean> list) {
        mContex = context;
        lists = list;
    }

    public void needActive(boolean needActive) {
        this.needActive = needActive;
    }


    @Override
    public int getCount() {
        return lists.size();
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
        // convertView is ignored and a cell is inflated on every call, so no marker or listener
        // carries over between cells. Inflating against parent without attaching gives the layout
        // root the grid's layout params.
        View view = LayoutInflater.from(mContex).inflate(R.layout.adapter_mine_active_menu_item, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        final ActiveMenuSetBean setMenu = lists.get(position);
        AppMenusBean appMenu = setMenu.getMenusBean();
        boolean active = setMenu.isActive();
        // A result of zero or below is treated as no drawable, and the icon is left unset.
        final int resource = ResourceUtil.getResource(appMenu.getResKey());
        // For example, a screen width of 1080 gives a 90 by 90 icon, centred in its LinearLayout
        // parent.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 12, ScreenUtils.getScreenWidth() / 12);
        mLayoutParams.gravity = Gravity.CENTER;
        holder.image.setLayoutParams(mLayoutParams);
        if (resource > 0) {
            holder.image.setImageResource(resource);
        }
        holder.name.setText(appMenu.getName());
        // Hidden by default, so only the placeholder case below shows it.
        ViewUtil.setGone(holder.nullLayout);

        if(setMenu.isEdit()) {
            ViewUtil.setCornerViewDrawbleBg(holder.contentLayout,"#F0F1F1",8);
            // In this mode, inactive items in edit state get only the grey background and no
            // operate listener.
            if (!needActive) {
                if (active) {
                    holder.operateImg.setImageResource(R.mipmap.menu_item_remove);
                    holder.operateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onRemove(setMenu);
                            }
                        }
                    });
                }
                // Putting the constant first avoids a NullPointerException when the id is null. A
                // match hides the content and shows a white box with a grey border instead.
                if ("null".equals(appMenu.getId())){
                    ViewUtil.setGone(holder.contentLayout);
                    ViewUtil.setVisible(holder.nullLayout);
                    ViewUtil.setCornerViewDrawbleBg(holder.nullLayout,"#FFFFFF","#E6E6E6",1,8);
                }
            } else {
                // Active items in this mode get the done marker but no listener, so tapping it
                // does nothing.
                if (active) {
                    holder.operateImg.setImageResource(R.mipmap.menu_item_ok);
                }else {
                    holder.operateImg.setImageResource(R.mipmap.menu_item_add);
                    holder.operateImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener!=null){
                                mListener.onAdd(setMenu);
                            }
                        }
                    });
                }
            }
        }else {
            // Items not in edit state get a white background and no marker listener.
            ViewUtil.setCornerViewDrawbleBg(holder.contentLayout,"#FFFFFF",8);
        }

        view.setTag(holder);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.operate_img)
        ImageView operateImg;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.image_layout)
        LinearLayout imageLayout;
        @BindView(R.id.content_layout)
        RelativeLayout contentLayout;
        @BindView(R.id.null_layout)
        View nullLayout;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    @Override
    public void reOrder(int startPosition, int endtPosition) {
    // Only the end index is checked against size before removal, so startPosition must already be
    // a valid index. For example, with five items, reOrder(1, 4) removes index 1 and inserts at 4,
    // the new last slot, while reOrder(1, 5) does nothing.
    if (endtPosition < lists.size()) {
        ActiveMenuSetBean item = lists.remove(startPosition);
        lists.add(endtPosition, item);
        // The list object is the one passed in, so the caller's list sees the new order as well.
        notifyDataSetChanged();
       }
    }

    /**
     * Stores the reference as given; a null list would make getCount throw.
     */
    public void refreshData(List<ActiveMenuSetBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setOperateListener(OperateListener listener) {
        mListener = listener;
    }

    /**
     * Fired from a cell's marker: onRemove only when needActive is false, and onAdd only when it
     * is true.
     */
    public interface OperateListener{
        void onAdd(ActiveMenuSetBean activeMenuSet);
        void onRemove(ActiveMenuSetBean activeMenuSet);
    }
}
