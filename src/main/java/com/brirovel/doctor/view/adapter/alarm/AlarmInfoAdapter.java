/*
 * Builds list rows for alarm records held as AlarmInfoEntity objects. getView reuses or inflates a
 * row and binds it through ViewHolder. It then fills the value text by matching the exception
 * type's name, and shows either a checkbox or a status label, depending on the edit flag. The
 * selected state lives on each entity, so it outlasts row recycling and selectIds can read it
 * back. refreshData swaps the whole list and triggers a redraw.
 */
package com.brirovel.doctor.view.adapter.alarm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.AlarmInfoEntity;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoAdapter extends BaseAdapter{

    private Context context;
    private List<AlarmInfoEntity> lists = new ArrayList<AlarmInfoEntity>();
    /**
     * Starts in edit mode, where rows show the checkbox. setEdit does not redraw by itself, so a
     * change only shows on the next getView.
     */
    private boolean isEdit = true;

    /**
     * The list is stored by reference, so later changes the caller makes to it appear on the next
     * redraw.
     */
    public AlarmInfoAdapter(Context context, List<AlarmInfoEntity> lists){
        this.context = context;
        this.lists = lists;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return lists == null ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists == null ? 0 : lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row stores its holder as the view tag. A recycled row returns that same holder, so
        // the view lookups run once per row view, not once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.alarm_info_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AlarmInfoEntity entity = lists.get(position);
        holder.typeTxt.setText(entity.getException_type().getName());
        holder.timeTxt.setText(TimeUtil.formatTime(entity.getCreate_at(), "HH:mm:ss"));
        // Blood pressure uses both lines: systolic goes in alarmTxt and diastolic in title2 inside
        // titleLayout. For example, a bean with sbp 120 and dbp 80 shows 120 mmHg on the first
        // line and 80 mmHg on the second.
        if("血压异常".equals(entity.getException_type().getName())){
            ViewUtil.setVisible(holder.titleLayout);
            AlarmInfoEntity.BloodPressBean bean = Utils.parseObjectToEntry(entity.getObject(), AlarmInfoEntity.BloodPressBean.class);
            if(bean != null){
                holder.alarmTxt.setText("收缩压："+bean.getSbp()+"  mmHg");
                holder.title2.setText("舒张压："+bean.getDbp()+"  mmHg");
            } else {
                // If the payload parses to null, both texts are cleared and the second line is
                // hidden, so text from a recycled row does not linger.
                holder.alarmTxt.setText("");
                holder.title2.setText("");
                ViewUtil.setGone(holder.titleLayout);
            }

        } else if("心率异常".equals(entity.getException_type().getName())){
            ViewUtil.setGone(holder.titleLayout);
            // The heart-rate payload is parsed with the same BloodPressBean class and read through
            // getHeartPate.
            AlarmInfoEntity.BloodPressBean bean = Utils.parseObjectToEntry(entity.getObject(), AlarmInfoEntity.BloodPressBean.class);
            if(bean != null){
                holder.alarmTxt.setText("心率："+bean.getHeartPate()+"  次/分");
            } else {
                holder.alarmTxt.setText("");
            }

        } else if("体温异常".equals(entity.getException_type().getName())){
            ViewUtil.setGone(holder.titleLayout);
            AlarmInfoEntity.TempBean bean = Utils.parseObjectToEntry(entity.getObject(), AlarmInfoEntity.TempBean.class);
            if(bean != null){
                holder.alarmTxt.setText("体温："+bean.getValue()+"  ℃");
            } else {
                holder.alarmTxt.setText("");
            }
        } else if("血糖异常".equals(entity.getException_type().getName())){
            ViewUtil.setGone(holder.titleLayout);
            AlarmInfoEntity.BloodSugarBean bean = Utils.parseObjectToEntry(entity.getObject(), AlarmInfoEntity.BloodSugarBean.class);
            if(bean != null){
                holder.alarmTxt.setText("血糖："+bean.getValue()+"  mmol/L");
            } else {
                holder.alarmTxt.setText("");
            }
        } else {
            // Any other type name clears alarmTxt and hides the second line. title2 keeps its old
            // text, but it stays hidden.
            ViewUtil.setGone(holder.titleLayout);
            holder.alarmTxt.setText("");
        }
        final ViewHolder finalHolder = holder;
        // Each bind replaces the previous listener. A click flips the entity's select flag and
        // swaps the checkbox image directly, without notifying the adapter.
        holder.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lists.get(position).isSelect()) {
                    lists.get(position).setSelect(false);
                    finalHolder.selectImg.setImageResource(R.mipmap.checkbox_normal);
                } else {
                    lists.get(position).setSelect(true);
                    finalHolder.selectImg.setImageResource(R.mipmap.checkbox_select);
                }
            }
        });
        // The image is set from the stored flag on every bind, so a recycled row shows this
        // entity's state and not the previous row's.
        if (lists.get(position).isSelect()) {
            holder.selectImg.setImageResource(R.mipmap.checkbox_select);
        } else {
            holder.selectImg.setImageResource(R.mipmap.checkbox_normal);
        }
        if(isEdit){
            ViewUtil.setVisible(holder.selectImg);
            ViewUtil.setGone(holder.ignoreTxt);
            holder.ignoreTxt.setText("");
        } else {
            ViewUtil.setGone(holder.selectImg);
            ViewUtil.setVisible(holder.ignoreTxt);
            // Status 2 shows the completed label in black. Any other status shows the ignored
            // label in red.
            if(entity.getStatus() == 2){
                holder.ignoreTxt.setText("已完成");
                holder.ignoreTxt.setTextColor(context.getResources().getColor(R.color.black_text));
            } else {
                holder.ignoreTxt.setText("已忽略");
                holder.ignoreTxt.setTextColor(context.getResources().getColor(R.color.red_text));
            }
        }
        return convertView;
    }

    /**
     * Replaces the list reference and asks the attached list view to redraw. A null list is
     * allowed, because getCount then reports zero rows.
     */
    public void refreshData(List<AlarmInfoEntity> lists){
        this.lists = lists;
        this.notifyDataSetChanged();
    }

    /**
     * Collects the exception_data_id of each selected entity, in list order. The result is an
     * empty list when nothing is selected.
     */
    public List<String> selectIds(){
        List<String> list = new ArrayList<>();
        for(int i=0;i<lists.size();i++){
            if(lists.get(i).isSelect()){
                list.add(lists.get(i).getException_data_id());
            }
        }
        return list;
    }

    /**
     * Holds one row's widgets. The constructor lets ButterKnife fill the annotated fields by id
     * from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.type_txt)
        TextView typeTxt;
        @BindView(R.id.alarm_txt)
        TextView alarmTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.select_img)
        ImageView selectImg;
        @BindView(R.id.title2)
        TextView title2;
        @BindView(R.id.ignore_txt)
        TextView ignoreTxt;
        @BindView(R.id.title_layout)
        LinearLayout titleLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
