/*
 * Shows a list of doctors, each row giving the real name, job type name and strengths text from a
 * DoctorBean. Rows are inflated once from hos_doc_list_item and then reused, with a
 * ButterKnife-bound ViewHolder kept in the view tag, and getView rewrites the texts on every call.
 * refreshData swaps the backing list and redraws. setListener stores an onClickListener whose
 * toSub callback takes a DoctorBean.
 */
package com.brirovel.doctor.view.adapter.farask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;

import java.util.ArrayList;
import java.util.List;

public class HosDocListAdapter extends BaseAdapter {
    private List<DoctorBean> lists = new ArrayList<DoctorBean>();
    private Context context;
    private onClickListener listener;

    public HosDocListAdapter(Context context, List<DoctorBean> lists) {
        super();
        this.context = context;
        this.lists = lists;
    }

    public void setListener(onClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists == null ? 0 : lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // On first use the row is inflated and bound; afterwards the holder is read back from the
        // tag.
        if(view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.hos_doc_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        final DoctorBean bean = lists.get(i);
        holder.docName.setText(bean.getReal_name());
        // The job type object must be non-null here, or this line throws.
        holder.docGrade.setText(bean.getJob_type().getName());
        holder.docDes.setText(bean.getStrong_something());

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.doc_img)
        ImageView docImg;
        @BindView(R.id.doc_name)
        TextView docName;
        @BindView(R.id.doc_grade)
        TextView docGrade;
        @BindView(R.id.doc_des)
        TextView docDes;
        /**
         * Fills the annotated fields from the row view through the matching ViewBinding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void refreshData(List<DoctorBean> list) {
        this.lists = list;
        this.notifyDataSetChanged();
    }

    /**
     * Callback that receives a chosen doctor; it is stored through setListener.
     */
    public interface onClickListener {
        void toSub(DoctorBean bean);
    }
}
