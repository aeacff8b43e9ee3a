/*
 * Binds CheckModelBean templates into rows of package name and item count. Each row is wired to
 * three callbacks: a row tap, edit and delete. The delete callback receives both the bean and its
 * position, so the receiver can remove the entry by index. showOperate is read on every bind and
 * decides whether the edit/delete strip appears; the list and the listener are both supplied from
 * outside.
 */
package com.brirovel.doctor.view.adapter.outpatient.check;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of check templates: package name and item count. A tap on a row goes to onClick; in operate mode each row shows edit and
 * delete.
 */
public class ChooseCheckAdapter extends BaseAdapter {

    private List<CheckModelBean> lists;
    private Context context;
    /**
     * False by default, so templates are listed without edit or delete until setShowOperate(true)
     * is followed by a redraw.
     */
    private boolean showOperate;
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void del(CheckModelBean bean, int position);

        void edit(CheckModelBean bean);

        void onClick(CheckModelBean bean);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public void setShowOperate(boolean showOperate) {
        this.showOperate = showOperate;
    }

    public ChooseCheckAdapter(Context context, List<CheckModelBean> beans) {
        this.context = context;
        this.lists = beans;
    }

    public int getCount() {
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
        final CheckModelBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.getPackage_name());
        ((TextView) convertView.findViewById(R.id.des)).setText(bean.getList() == null ? "" : bean.getList().size() + "项");
        // Set in both branches because a recycled row keeps the visibility from its earlier use.
        if (showOperate) {
            ViewUtil.setVisible(convertView.findViewById(R.id.operate));
        } else {
            ViewUtil.setGone(convertView.findViewById(R.id.operate));
        }
        // All three handlers are attached again on each bind so that a recycled row calls back
        // with its current bean.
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
                // The position is fixed at bind time, so if the list has changed since,
                // refreshData must run before this index matches it again.
                if (lisenters != null) lisenters.del(bean, position);
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference and redraws. A null list shows no rows.
     */
    public void refreshData(List<CheckModelBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
