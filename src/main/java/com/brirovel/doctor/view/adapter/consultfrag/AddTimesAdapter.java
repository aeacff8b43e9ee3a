/*
 * Extends the slot rows with a delete action: TimesAdapter inflates and fills each row, then this
 * class reveals the row's delete view and reports taps on it, by position, to a listener set
 * through setListener.
 */
package com.brirovel.doctor.view.adapter.consultfrag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.TimesBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.List;

/**
 * Rows of a day's schedule slots, each with a delete button that calls the listener.
 */
public class AddTimesAdapter extends TimesAdapter {
    private clickListener listener;

    public interface clickListener {
        void del(int position);
    }

    public AddTimesAdapter(Context context, List<TimesBean> lists) {
        super(context, lists);
    }

    public void setListener(clickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The parent reuses or inflates the row and writes its time text first.
        convertView = super.getView(position, convertView, parent);
        View del = convertView.findViewById(R.id.del_txt);
        ViewUtil.setVisible(del);
        // Set again on each bind because a recycled row must report its new position.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.del(position);
                }
            }
        });
        return convertView;
    }
}
