/*
 * Shows a RecyclerView list of selectable options. In each row, the name color shows whether the
 * option is selected, and the icon is always hidden. A tap on a row's top layout passes that row's
 * position to the listener set through setListener. setData replaces the backing list and redraws
 * every row.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.SelectBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ChirldAdapter extends RecyclerView.Adapter<ChirldAdapter.ViewHolder> {
    private Context context;
    private List<SelectBean> data = new ArrayList<>();
    private onClickLister onClickLister;
    public ChirldAdapter(Context context, List<SelectBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * The listener may be set or replaced at any time; null turns tap callbacks off.
     */
    public void setListener(onClickLister listener){
        this.onClickLister = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with parent and false applies the parent's layout parameters but leaves
        // attaching the row to the RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.select_bean_item, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        SelectBean bean = data.get(position);
        holder.name.setText(bean.getName());
        // The icon is hidden on every bind, whatever the selection state.
        ViewUtil.setGone(holder.img);
        // Both branches set a color because a recycled holder otherwise keeps the color of the row
        // it showed before.
        if (bean.isSelect()){
            holder.name.setTextColor( context.getResources().getColor(R.color.green));
        }else {
            holder.name.setTextColor( context.getResources().getColor(R.color.black_text));
        }
        // The handler reads onClickLister when tapped, not when bound, so a listener set after
        // binding still gets the tap. It reports the position captured at bind time.
        holder.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickLister != null){
                    onClickLister.onClick(position);
                }
            }
        });
    }

    public void setData(List<SelectBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // data must be non-null, since size is called on it directly.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.top_layout)
        LinearLayout topLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for row taps, given the tapped position.
     */
    public interface onClickLister{
        void onClick(int position);
    }
}
