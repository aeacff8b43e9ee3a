/*
 * Shows EquipmentBean rows, each with the device number and an unbind text; tapping unbind passes
 * that row's bean to clickListener. The adapter never removes the device itself; the rows change
 * only when refreshData is called. Each getView call builds a fresh row.
 */
package com.brirovel.doctor.view.adapter.agentinfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.EquipmentBean;

import java.util.List;

/**
 * Rows of a member's linked devices: the device number and an unbind button handed to the
 * listener.
 */
public class BindEqumentAdapter extends BaseAdapter {
    private Context context;
    /**
     * Kept by reference; a null list gives no rows.
     */
    private List<EquipmentBean> lists;
    private clickListener listener;

    public interface clickListener {
        void unBind(EquipmentBean bean);
    }

    public BindEqumentAdapter(Context context, List<EquipmentBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void refreshData(List<EquipmentBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public void setListener(clickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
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
        // final so that the unbind click keeps this row's device.
        final EquipmentBean bean = lists.get(position);
        LinearLayout row = new LinearLayout(context);
        TextView snTv = new TextView(context);
        snTv.setText(bean.getSn());
        snTv.setTextColor(context.getResources().getColor(R.color.black_text));
        // Padding here is in raw pixels, not dp.
        snTv.setPadding(24, 24, 24, 24);
        // Width 0 with weight 1 lets the number take all the space the unbind text leaves, which
        // pushes that text to the right edge.
        row.addView(snTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView unbindTv = new TextView(context);
        unbindTv.setText("解除绑定");
        unbindTv.setTextColor(context.getResources().getColor(R.color.blue_text));
        unbindTv.setPadding(24, 24, 24, 24);
        unbindTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until setListener has been called.
                if (listener != null) listener.unBind(bean);
            }
        });
        row.addView(unbindTv);
        return row;
    }
}
