/*
 * Shows group members in a RecyclerView, one row each with a name and a grade badge. The first
 * entry is labelled "组长" and the rest "组员", each with its own background and text colour. setData
 * replaces the list and redraws it. A click callback can be stored through setListener.
 */
package com.brirovel.doctor.view.adapter.oldcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.oldcheck.OldDocBean;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {

    private Context context;
    private List<OldDocBean> data = new ArrayList<>();

    private onClickLister onClickLister;

    public void setListener(GroupMemberAdapter.onClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    public GroupMemberAdapter(Context context, List<OldDocBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public GroupMemberAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the layout root's size parameters
        // without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_people_layout, parent, false);
        return new GroupMemberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupMemberAdapter.ViewHolder viewHolder, int position) {
        final OldDocBean entity = data.get(position);

        viewHolder.name.setText(entity.getName());

        // The leader badge depends only on position 0, so the list order decides who is shown as
        // leader. Both branches set text, background and colour so a reused row never keeps the
        // previous style.
        if (position == 0){
            viewHolder.grade.setText("组长");
            viewHolder.grade.setBackground(context.getResources().getDrawable(R.drawable.little_blue_blue_bg));
            viewHolder.grade.setTextColor(context.getResources().getColor(R.color.blue_text));
        } else{
            viewHolder.grade.setText("组员");
            viewHolder.grade.setBackground(context.getResources().getDrawable(R.drawable.little_white_grey_bg));
            viewHolder.grade.setTextColor(context.getResources().getColor(R.color.black_text1));
        }
    }

    public void setData(List<OldDocBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one view type and one holder kind.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Has no null check, so the constructor and setData must be given a non-null list.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.grade)
        TextView grade;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface onClickLister{
        void onClick(int position);
    }
}
