/*
 * Shows a list of visit records in a RecyclerView, with each row wrapped in a sliding view whose
 * hidden menu holds a delete area. onCreateViewHolder builds that wrapper and keeps the row most
 * recently reported open in mLeftSlideView. restoreItemView uses it to close that row when a touch
 * point falls outside it. onBindViewHolder fills in the date, creator, organisation, visit type
 * and status. It also forwards taps on the delete and content areas, by adapter position, to the
 * listener set through setOnclicker. setData and refreshData both replace the whole list and
 * redraw every row.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.util.TimeUtil;
import com.lw.leftslidelib.DPIUtil;
import com.lw.leftslidelib.LeftSlideView;

import java.util.ArrayList;
import java.util.List;

public class SugarFollowPeopleListAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by whichever list the constructor, setData or refreshData receives, so it may be
     * null; getItemCount then reports 0 rows.
     */
    private List<DiabetesTwoVisitBean> lists = new ArrayList<>();

    private Context mContext;
    /**
     * Set only by the three-argument constructor and handed to every sliding row; with the
     * two-argument constructor it stays null.
     */
    private RecyclerView mRecyclerView;
    /**
     * Last row that reported opening, shared by all rows; closing a row does not clear it.
     */
    private LeftSlideView mLeftSlideView;

    private onClickListener listener;

    public SugarFollowPeopleListAdapter(Context mContext, List<DiabetesTwoVisitBean> list) {
        this.mContext = mContext;
        this.lists = list;
    }

    public SugarFollowPeopleListAdapter(Context context, List<DiabetesTwoVisitBean> lists, RecyclerView mRecyclerView) {
        this.mContext = context;
        this.lists = lists;
        this.mRecyclerView = mRecyclerView;
    }


    public void setOnclicker(onClickListener onclicker){
        this.listener = onclicker;
    }

    public void setData(List<DiabetesTwoVisitBean> lists){
        this.lists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Rows are built in code at a fixed height of 100dp, converted to pixels, and the inflated
        // layouts sit inside this wrapper.
        final LeftSlideView leftSlideView = new LeftSlideView(mContext);
        leftSlideView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) DPIUtil.dip2px(100)));

        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Both layouts are inflated with no parent, so the wrapper, not the layout roots, decides
        // the row size.
        View contentView = mInflater.inflate(R.layout.item_ouitpatient_his_layout, null);
        View menuView = mInflater.inflate(R.layout.layout_menu, null);

        leftSlideView.addContentView(contentView);
        leftSlideView.addMenuView(menuView);
        leftSlideView.setRecyclerView(mRecyclerView);
        leftSlideView.setStatusChangeLister(new LeftSlideView.OnDelViewStatusChangeLister() {
            @Override
            public void onStatusChange(boolean isOpen) {
                // Only opening updates the shared reference, so opening another row replaces it
                // with that row.
                if (isOpen) mLeftSlideView = leftSlideView;
            }
        });

        return new ViewHolder(leftSlideView);
    }

    // 复原item
    public void restoreItemView(Point point) {
        // The point is compared in window coordinates, with edges counted as inside. Example: a
        // row at window (0, 300) sized 1080x300 is closed for point (500, 650), since 650 > 600,
        // but stays open for (500, 400).
        if (mLeftSlideView != null) {
            int[] location = new int[2];
            mLeftSlideView.getLocationInWindow(location);

            int width = mLeftSlideView.getWidth();
            int height = mLeftSlideView.getHeight();

            if (point.x < location[0] || point.y < location[1] || point.x > location[0] + width || point.y > location[1] + height) {
                mLeftSlideView.resetDelStatus();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Only reached when getItemCount is above 0, so lists is non-null here.
        final DiabetesTwoVisitBean entity = lists.get(position);

        viewHolder.title.setText("录入人:");
        viewHolder.desTitle.setText("随访方式:");

        String time = TimeUtil.formatTime(entity.getCreate_at(), "yyyy-MM-dd");

        // For an empty time the year is blank; otherwise the text before the first '-' is shown,
        // e.g. "y-m-d" gives "y".
        viewHolder.timeYear.setText(TextUtils.isEmpty(time) && !time.contains("-") ? "" : time.split("-")[0]);
        // Joins the second and third '-' parts, so "y-m-d" shows "m-d". A non-empty time therefore
        // needs at least two dashes.
        viewHolder.timeMonth.setText(TextUtils.isEmpty(time) && !time.contains("-") ? "" : (time.split("-")[1] + "-" + time.split("-")[2]));

        viewHolder.nameTv.setText(TextUtils.isEmpty(entity.getCreate_person()) ? "" : entity.getCreate_person());
        viewHolder.agentTv.setText(TextUtils.isEmpty(entity.getCreate_org()) ? "" : entity.getCreate_org());

        // Shows the visit type alone, unless the type is exactly "其他" and visit_qt is non-empty.
        // Example: type "其他" with qt "Q" gives "其他(Q)", while any other type with qt "Q" shows
        // only the type, and an empty type shows "".
        viewHolder.des.setText(TextUtils.isEmpty(entity.getVisit_type()) ? "" : entity.getVisit_type() + (TextUtils.isEmpty(entity.getVisit_qt()) ? "" : entity.getVisit_type().equals("其他") ?"("+ entity.getVisit_qt() + ")" : ""));

        // Status 0 gives the red "未完成" label; every other value, including negatives, gives the
        // blue "已完成" label.
        if (entity.getStatus() == 0) {
            viewHolder.stateTv.setText("未完成");
            viewHolder.stateTv.setTextColor(mContext.getResources().getColor(R.color.red_text));
        } else {
            viewHolder.stateTv.setText("已完成");
            viewHolder.stateTv.setTextColor(mContext.getResources().getColor(R.color.blue_text));
        }

        // Listeners are set again on every bind and report the position at bind time;
        // notifyDataSetChanged in setData and refreshData rebinds rows so those positions are
        // refreshed.
        viewHolder.delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.toDel(position);
            }
        });

        viewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.toDetail(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView rather than an exception.
        return lists == null ? 0 : lists.size();
    }

    /**
     * Same effect as setData: it swaps the list reference and redraws every row.
     */
    public void refreshData(List<DiabetesTwoVisitBean> lists) {
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Its item view is the sliding wrapper, so ButterKnife.bind finds ids in both the content and
     * the menu layouts, e.g. del_layout alongside content_layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_layout)
        LinearLayout contentLayout;
        @BindView(R.id.del_layout)
        LinearLayout delLayout;
        @BindView(R.id.time_year)
        TextView timeYear;
        @BindView(R.id.time_month)
        TextView timeMonth;
        @BindView(R.id.time_layout)
        RelativeLayout timeLayout;
        @BindView(R.id.agent_tv)
        TextView agentTv;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.des)
        TextView des;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.des_title)
        TextView desTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive the adapter position; the caller maps it back into its own list.
     */
    public interface onClickListener{
        void toDel(int position);
        void toDetail(int position);
    }
}
