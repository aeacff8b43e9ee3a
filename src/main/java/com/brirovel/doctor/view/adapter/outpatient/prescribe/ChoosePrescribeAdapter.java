/*
 * Binds PrescribeModelBean templates to rows in the shared template layout. Each row calls one of
 * three callbacks: a row tap, edit or delete. showOperate is read on every bind to show or hide
 * the edit/delete strip. Delete receives both the bean and its position so the receiver can remove
 * it by index; the list and listener come from the constructor, refreshData and setLisenters.
 */
package com.brirovel.doctor.view.adapter.outpatient.prescribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeModelBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of prescription templates (the bean holds no fields yet). A tap on a row goes to onClick; in operate mode each row shows edit and
 * delete.
 */
public class ChoosePrescribeAdapter extends BaseAdapter {

    private List<PrescribeModelBean> lists;
    private Context context;
    /**
     * False by default, so the edit and delete controls stay hidden until setShowOperate(true) is
     * called and the rows are redrawn.
     */
    private boolean showOperate;
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void del(PrescribeModelBean bean, int position);

        void edit(PrescribeModelBean bean);

        void onClick(PrescribeModelBean bean);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    /**
     * Takes effect only when rows are bound again; it does not call notifyDataSetChanged itself.
     */
    public void setShowOperate(boolean showOperate) {
        this.showOperate = showOperate;
    }

    public ChoosePrescribeAdapter(Context context, List<PrescribeModelBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not called on it.
        return lists == null ? 0 : lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_model_layout, null);
        }
        final PrescribeModelBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText("");
        ((TextView) convertView.findViewById(R.id.des)).setText("");
        // Set in both branches because a recycled row keeps its earlier visibility.
        if (showOperate) {
            ViewUtil.setVisible(convertView.findViewById(R.id.operate));
        } else {
            ViewUtil.setGone(convertView.findViewById(R.id.operate));
        }
        // Handlers are attached again on each bind so that a recycled row calls back with the bean
        // it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) lisenters.onClick(bean);
            }
        });
        convertView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) lisenters.edit(bean);
            }
        });
        convertView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is fixed at bind time, so after the list changes, refreshData must
                // run before the index matches again.
                if (lisenters != null) lisenters.del(bean, position);
            }
        });
        return convertView;
    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void refreshData(List<PrescribeModelBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
