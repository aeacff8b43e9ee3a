/*
 * Shows organizations as expandable groups, each with its users as child rows, built from a list
 * of AgentTypeEntity. A group row shows the organization name and a toggle label and icon that
 * follow the expanded flag. Its more view passes the group's entity to a clickListener set through
 * setMoreListener. A child row shows a PeopleBean's avatar, name, a "sex | age | nation" line, a
 * status image and two tags, and tapping it opens InfoDetailActivity with the user id. Rows are
 * reused through holders kept in each row view's tag, and refreshData swaps the whole list and
 * redraws.
 */
package com.brirovel.doctor.view.adapter.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.util.LevelUtils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class AgentExpandAdapter extends BaseExpandableListAdapter {
    /**
     * The constructor replaces this initializer with its argument, so items can be null. The list
     * is held by reference, not copied.
     */
    List<AgentTypeEntity> items = new ArrayList<>();
    Context context;
    /**
     * Optional. While it is null, tapping more does nothing.
     */
    private clickListener listener;

    public AgentExpandAdapter(Context context, List<AgentTypeEntity> data) {
        this.context = context;
        items = data;
    }

    public void setMoreListener(clickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // Returns zero when the index is negative, the list is null or empty, or the group's user
        // list is null or empty. For example, a group whose userList holds 3 users gives 3.
        if (i > -1 && items != null && items.size() > 0) {
            if (items.get(i).getUserList() != null && items.get(i).getUserList().size() > 0) {
                return items.get(i).getUserList().size();
            }
        }
        return 0;
    }

    @Override
    public Object getGroup(int i) {
        return (items != null && items.size() > 0) ? items.get(i) : null;
    }

    @Override
    public Object getChild(int i, int i1) {
        if (items.get(i) != null && items.get(i).getUserList().size() > 0) {
            return items.get(i).getUserList().get(i1);
        } else {
            return null;
        }
    }

    @Override
    public long getGroupId(int i) {
        // Positions serve as ids. Because hasStableIds is false, they are not expected to stay the
        // same across a refresh.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        ViewGroupHolder holder;
        // The click listener below captures group, so it is read before the row is filled.
        AgentTypeEntity group = items.get(i);

        // A null view means no recycled row is available: inflate one and keep its holder in the
        // tag. Otherwise the tag already holds the holder created for that row.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_agent_father_layout, null);
            holder = new ViewGroupHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewGroupHolder) view.getTag();
        }


        // A new listener is set on every call. A recycled row may have shown another group, and
        // without this it would report that group.
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.toMore(group);
                }
            }
        });

        // b is the expanded flag. Expanded rows get the first label with the up icon; collapsed
        // rows get the second label with the down icon. The padding of 5 is in pixels, between the
        // text and the icon.
        if (b) {
            holder.operter.setText("收起");
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.blue_up_icon);
            holder.operter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            holder.operter.setCompoundDrawablePadding(5);
        } else {
            holder.operter.setText("扩展");
            Drawable drawableRight = context.getResources().getDrawable(R.mipmap.blue_down_icon);
            holder.operter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            holder.operter.setCompoundDrawablePadding(5);
        }
        holder.title.setText(group.getOrganization_name());
        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean isLast, View view, ViewGroup viewGroup) {
        ViewChirldHolder holder;

        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_agent_chirld_layout, null);
            holder = new ViewChirldHolder(view);
            view.setTag(holder);

        } else {
            holder = (ViewChirldHolder) view.getTag();
        }

        // The divider is hidden only on the last child of a group. It must be set back to visible
        // otherwise, because a recycled view keeps its previous state.
        if (isLast) {
            holder.divLine.setVisibility(View.GONE);
        } else {
            holder.divLine.setVisibility(View.VISIBLE);
        }

        // Looks up the user by group and child index. The widget only asks for i1 below
        // getChildrenCount(i).
        PeopleBean chirld = items.get(i).getUserList().get(i1);

        // LevelUtils.getLevel turns the user's getUnExceptionCount() value into a drawable
        // resource id for the status image.
        holder.statusImg.setImageResource(LevelUtils.getLevel(chirld.getUnExceptionCount()));

        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop());

        // The load uses the application context. The gray color shows while loading and on error,
        // CircleCrop makes the avatar round, and dontAnimate skips the fade-in.
        Glide.with(context.getApplicationContext())
                .load(chirld.getAvatar())
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .apply(options)
                .dontAnimate()
                .into(holder.userImg);

        holder.mineNameTxt.setText(chirld.getReal_name());
        // A missing gender or nation becomes an empty part. For example, a null gender with age 45
        // gives " | 45 | " followed by the nation name.
        String sex = chirld.getGender() != null ? chirld.getGender().getName() : "";
        String nation = chirld.getNation() != null ? chirld.getNation().getName() : "";
        StringBuilder builder = new StringBuilder(sex).append(" | ").append(chirld.getAge()).append(" | ").append(nation);
        holder.mineAgentInfoTxt.setText(builder.toString());
        // Both tags are set explicitly either way, so a recycled row does not keep the previous
        // user's visibility.
        if (chirld.isIsGxy()) {
            ViewUtil.setVisible(holder.gxyTv);
        } else {
            ViewUtil.setGone(holder.gxyTv);
        }
        if (chirld.isIsTnb()) {
            ViewUtil.setVisible(holder.tnbTv);
        } else {
            ViewUtil.setGone(holder.tnbTv);
        }
        // The listener captures chirld and is replaced on each bind. The user id goes into the
        // "id" extra for InfoDetailActivity.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, InfoDetailActivity.class);
                intent.putExtra("id", chirld.getUser_id());
                context.startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Children are not selectable, so taps reach only the row's own click listener set in
        // getChildView.
        return false;
    }


    /**
     * Replaces the list reference; null is accepted, and the counts then become zero.
     * notifyDataSetChanged makes the widget query counts and views again.
     */
    public void refreshData(List<AgentTypeEntity> data) {
        this.items = data;
        notifyDataSetChanged();
    }

    /**
     * Holder for child rows. ButterKnife.bind fills the annotated fields from the row view.
     */
    static class ViewChirldHolder {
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

        ViewChirldHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewGroupHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.operter)
        TextView operter;
        @BindView(R.id.more)
        TextView more;

        ViewGroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the more view in a group row; it receives that group's entity.
     */
    public interface clickListener {
        void toMore(AgentTypeEntity item);
    }
}
