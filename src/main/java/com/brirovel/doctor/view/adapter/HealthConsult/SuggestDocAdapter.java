/*
 * Binds DoctorBean items into suggest_doc_item views, showing the real name and the job type's
 * name. A tap reports only the holder's adapter position through onClickLister, so the receiver
 * gets an index, not the bean. setData swaps the list and redraws.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;

import java.util.List;

/**
 * Suggested doctors in a horizontal row: name and title; a tap hands the position to the listener.
 */
public class SuggestDocAdapter extends RecyclerView.Adapter<SuggestDocAdapter.ViewHolder> {
    private Context context;
    private List<DoctorBean> lists;
    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    private onClickLister listener;

    public SuggestDocAdapter(Context context, List<DoctorBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setListener(onClickLister listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and redraws the items.
     */
    public void setData(List<DoctorBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached to it, since
        // RecyclerView does the attaching itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.suggest_doc_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoctorBean bean = lists.get(position);
        holder.docName.setText(bean.getReal_name());
        // The grade line is read from the nested job type object, not from the doctor directly.
        holder.docGrade.setText(bean.getJob_type().getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Uses the position at tap time, so the index is still correct after items
                    // have shifted.
                    listener.onClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView docName;
        TextView docGrade;

        ViewHolder(View view) {
            super(view);
            docName = view.findViewById(R.id.doc_name);
            docGrade = view.findViewById(R.id.doc_grade);
        }
    }

    public interface onClickLister {
        void onClick(int position);
    }
}
