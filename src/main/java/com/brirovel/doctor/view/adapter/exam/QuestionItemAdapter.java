/*
 * Backs the answer options of one exam question as single-choice rows. getView fills a reused or
 * newly inflated row from the QuestionBean at that position, hides the checkbox, and shows a radio
 * button whose checked state mirrors the bean's check flag. Tapping a row clears the flag on every
 * bean, sets it on the tapped position and calls notifyDataSetChanged, so the list redraws with
 * one checked option. The selection lives only in the beans' flags, so getList hands that state
 * back to the caller.
 */
package com.brirovel.doctor.view.adapter.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.ExamBean;

import java.util.List;

/**
 * Item小Adapter
 * 单选
 */
public class QuestionItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<ExamBean.QuestionBean> list;

    /**
     * Caches the three row widgets so a reused row skips findViewById; the holder is stored as the
     * row's tag.
     */
    public class ViewHolder {
        public TextView tvSubjectItemName;
        public CheckBox cbSubjectItem;
        public RadioButton rbSubjectItem;
    }


    public QuestionItemAdapter(List<ExamBean.QuestionBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        final ExamBean.QuestionBean questionBean = list.get(position);
        // A non-null view is a reused row whose tag holds the holder stored on its first pass.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview_exam_question_answer_item, null);
            holder.tvSubjectItemName = view.findViewById(R.id.tv_subject_item_name);
            holder.cbSubjectItem = view.findViewById(R.id.cb_subject_item);
            holder.rbSubjectItem = view.findViewById(R.id.rb_subject_item);
        }
        holder.tvSubjectItemName.setText(questionBean.getName());
        // The checkbox is hidden on every row, so each question is answered through the radio
        // button alone.
        holder.cbSubjectItem.setVisibility(View.GONE); // 全部设置为单选
        holder.rbSubjectItem.setVisibility(View.VISIBLE);
        // The checked state is read from the bean on each call, since a reused row may still show
        // the previous item's state.
        holder.rbSubjectItem.setChecked(questionBean.isCheck());
        view.setTag(holder);

        // 点击事件
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewHolder holder = (ViewHolder) view.getTag();
                // For example, with four options and a tap on position 2, the flags become false,
                // false, true, false, and the redraw reads them back into the radio buttons.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                notifyDataSetChanged();
            }
        });

        return view;
    }


    /**
     * Swaps in the caller's list without copying it, so later taps change the flags on the new
     * list's beans.
     */
    public void refreshData(List<ExamBean.QuestionBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public List<ExamBean.QuestionBean> getList() {
        return list;
    }
}
