/*
 * Shows prescription lines as a medicine name over a one-line summary built from the line's other
 * fields. While canEdit is true, each row has an edit control that sends the bean and a delete
 * control that sends the row's position. putLine merges an edited or new line into a list and then
 * redraws through refreshData. Positions are captured at bind time, so they only match the list as
 * of the last redraw.
 */
package com.brirovel.doctor.view.adapter.outpatient.prescribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Prescription lines: medicine name, then usage, frequency, dosage, days and remark. While
 * editable each row has edit and delete.
 */
public class PrescribeAdapter extends BaseAdapter {

    private List<PrescribeBean.CheckListBean> lists;
    private Context context;
    /**
     * Starts true. Call setCanEdit(false) before binding to show the lines read-only.
     */
    private boolean canEdit = true;
    private OnClickLisenter lisenters;

    public interface OnClickLisenter {
        void del(int position);

        void edit(PrescribeBean.CheckListBean bean);
    }

    public void setLisenters(OnClickLisenter lisenter) {
        this.lisenters = lisenter;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public PrescribeAdapter(Context context, List<PrescribeBean.CheckListBean> beans) {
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
        final PrescribeBean.CheckListBean bean = lists.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(bean.getMedical_name());
        // The summary joins the non-empty parts in a fixed order: method, usage, dosage, days,
        // compliance and remark, each followed by a space.
        StringBuilder des = new StringBuilder();
        for (String part : new String[]{bean.getMedical_method(), bean.getMedical_usage(), bean.getMedical_dosage(),
                TextUtils.isEmpty(bean.getMedical_time()) ? null : bean.getMedical_time() + "天", bean.getMedical_compliance(), bean.getRemark()}) {
            // For example, method "oral", usage "tid", dosage "10mg", time "7" and an empty
            // compliance and remark give "oral tid 10mg 7天 ", and the trailing space is trimmed
            // below.
            if (!TextUtils.isEmpty(part)) des.append(part).append(" ");
        }
        ((TextView) convertView.findViewById(R.id.des)).setText(des.toString().trim());
        // Both branches are set because a recycled row keeps the visibility of its earlier use.
        if (canEdit) {
            ViewUtil.setVisible(convertView.findViewById(R.id.operate));
        } else {
            ViewUtil.setGone(convertView.findViewById(R.id.operate));
        }
        convertView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lisenters != null) lisenters.edit(bean);
            }
        });
        convertView.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the bind-time index. For example, deleting the second row sends 1, which
                // is valid only until the list changes.
                if (lisenters != null) lisenters.del(position);
            }
        });
        return convertView;
    }

    public void refreshData(List<PrescribeBean.CheckListBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Shows lists with the line put in: an edited line comes back with its id and replaces the
     * line of that id; a new line is appended.
     */
    public void putLine(List<PrescribeBean.CheckListBean> lists, PrescribeBean.CheckListBean line) {
        // Linear scan by id. It stops at the first line whose id matches, so with duplicate ids
        // only the earliest is replaced.
        int i = 0;
        while (i < lists.size() && !line.getId().equals(lists.get(i).getId())) i++;
        // For example, with ids [a, b, c], a line with id b stops at i = 1 and replaces it. Id d
        // runs i to 3, equal to the size, and is appended. An empty list is always appended to.
        if (i < lists.size()) {
            lists.set(i, line);
        } else {
            lists.add(line);
        }
        // The given list is changed in place and then becomes the adapter's list, so the caller
        // and the adapter hold the same object.
        refreshData(lists);
    }
}
