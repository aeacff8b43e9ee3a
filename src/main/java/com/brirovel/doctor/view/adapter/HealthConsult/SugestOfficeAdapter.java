/*
 * Lays out one vertical block per OfficeBean: a gray group name, then one line for each room. Each
 * room line is wired to report its own room to MyOnClickListener. getView builds the block from
 * scratch on every call, so the number of room lines always matches that group. Taps made before
 * setClickListener is called do nothing.
 */
package com.brirovel.doctor.view.adapter.HealthConsult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.view.Interface.MyOnClickListener;

import java.util.List;

/**
 * Department groups: each row shows the group name and one tappable line per room; a tapped room
 * (OfficeBean.OfficeRoomBean) goes to the click listener.
 */
public class SugestOfficeAdapter extends BaseAdapter {
    private Context context;
    private List<OfficeBean> lists;
    /**
     * Optional; it stays null until setClickListener, and room taps are ignored while it is null.
     */
    private MyOnClickListener listener;

    public SugestOfficeAdapter(Context context, List<OfficeBean> lists) {
        this.context = context;
        this.lists = lists;
    }

    public void setClickListener(MyOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows nothing.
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
        // convertView is not reused, because each group can hold a different number of room lines.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // 8 dp in pixels, e.g. 16 px at density 2.0. Room lines get twice this on the left so they
        // sit indented under the group name.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        OfficeBean bean = lists.get(position);
        TextView name = new TextView(context);
        name.setText(bean.getName());
        name.setTextColor(context.getResources().getColor(R.color.gray));
        name.setPadding(padding, padding, padding, padding);
        row.addView(name);
        // A group without a rooms list shows only its name.
        if (bean.getRooms() != null) {
            // room is final so that each click listener keeps the room of its own line.
            for (final OfficeBean.OfficeRoomBean room : bean.getRooms()) {
                TextView roomTxt = new TextView(context);
                roomTxt.setText(room.getDepartment_name());
                roomTxt.setTextColor(context.getResources().getColor(R.color.black_text));
                roomTxt.setPadding(padding * 2, padding, padding, padding);
                roomTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(room);
                        }
                    }
                });
                row.addView(roomTxt);
            }
        }
        return row;
    }

    /**
     * Keeps the given list reference and redraws the rows.
     */
    public void refreshData(List<OfficeBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
}
