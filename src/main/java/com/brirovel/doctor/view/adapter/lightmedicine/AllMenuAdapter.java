/*
 * Lists menu groups, each row showing a group title above a grid of that group's menus. Every
 * getView call builds a fresh MineActiveMenuSetAdapter for the group's ActiveMenuSetBean list in
 * active mode, so the inner grid shows add or done markers. The inner add callback and the grid's
 * item taps are passed up to the ClickListener set with setOperateListener. The outer list is held
 * by reference and replaced whole by refreshData.
 */
package com.brirovel.doctor.view.adapter.lightmedicine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.lightmedicine.ActiveMenuSetBean;
import com.brirovel.doctor.entity.lightmedicine.AllMenuSetBean;
import com.brirovel.doctor.view.wighet.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class AllMenuAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor overwrites this empty list with whatever it receives, including null.
     */
    private List<AllMenuSetBean> lists = new ArrayList<>();
    /**
     * Read at event time; while it is null, events are dropped.
     */
    public ClickListener mListener;

    public AllMenuAdapter(Context context, List<AllMenuSetBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setOperateListener(ClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.active_menu_set_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position stays below getCount, so the list is non-null whenever this runs.
        AllMenuSetBean item = lists.get(position);
        holder.title.setText(item.getTitle());
        // Building a new inner adapter on each bind means a recycled row never keeps the previous
        // group's grid contents.
        MineActiveMenuSetAdapter adapter = new MineActiveMenuSetAdapter(context, item.getMenusBean());
        holder.roomGv.setAdapter(adapter);
        // needActive(true) makes the inner getView use the add and done markers instead of the
        // remove marker and placeholder cell.
        adapter.needActive(true);
        adapter.setOperateListener(new MineActiveMenuSetAdapter.OperateListener() {
            @Override
            public void onAdd(ActiveMenuSetBean activeMenuSet) {
                if (mListener!=null){
                    mListener.addClick(activeMenuSet);
                }
            }

            // The inner adapter sets a remove listener only when needActive is false, so this
            // callback does not fire here.
            @Override
            public void onRemove(ActiveMenuSetBean activeMenuSet) {

            }
        });
        holder.roomGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The inner position indexes this group's menus. Taps on items in edit state are
                // skipped here; only items not in edit state reach onClick.
                if (mListener!=null&&!item.getMenusBean().get(position).isEdit()){
                    mListener.onClick(item.getMenusBean().get(position));
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.all_grid_view)
        MyGridView roomGv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void refreshData(List<AllMenuSetBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Receives grid taps through onClick and add-marker taps through addClick from any group's
     * menus.
     */
    public interface ClickListener {
        void onClick(ActiveMenuSetBean activeMenuSet);

        void delClick(ActiveMenuSetBean activeMenuSet);

        void addClick(ActiveMenuSetBean activeMenuSet);
    }
}
