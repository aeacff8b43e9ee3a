/*
 * Binds TimeBean items into plain TextView chips built in code. Which chip looks selected comes
 * only from each bean's isSelect flag. The adapter never changes that flag, so a tap just reports
 * the position. The highlight moves only after the beans are updated and the adapter is notified,
 * for instance through setData.
 */
package com.brirovel.doctor.view.adapter.agentinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TimeBean;

import java.util.List;

/**
 * Horizontal strip of weeks: one chip per TimeBean showing its short date; the selected one is
 * highlighted. A tap hands the position to the listener.
 */
public class ChooseWeekAdapter extends RecyclerView.Adapter<ChooseWeekAdapter.ViewHolder> {
    private Context context;
    private List<TimeBean> lists;
    private onClickLister listener;

    public interface onClickLister {
        void onClick(int pos);
    }

    public ChooseWeekAdapter(Context context, List<TimeBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setData(List<TimeBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setListener(onClickLister listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Padding in raw pixels: 24 on the left and right, 12 on the top and bottom.
        view.setPadding(24, 12, 24, 12);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TimeBean bean = lists.get(position);
        // Falls back to the bean's name when it has no short date.
        holder.dateTv.setText(bean.getShortDate() == null ? bean.getName() : bean.getShortDate());
        // A selected chip gets white text on the light blue background; the others get dark text
        // on the white-grey one.
        holder.dateTv.setTextColor(context.getResources().getColor(bean.isSelect() ? R.color.white : R.color.black_text));
        holder.dateTv.setBackgroundResource(bean.isSelect() ? R.drawable.light_blue_bg_little : R.drawable.white_grey_bg_little);
        holder.dateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                if (listener != null) listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no chips.
        return lists == null ? 0 : lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;

        ViewHolder(TextView view) {
            super(view);
            dateTv = view;
        }
    }
}
