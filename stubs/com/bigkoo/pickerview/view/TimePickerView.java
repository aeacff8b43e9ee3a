// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): a dialog with
// Android's DatePicker (when year/month/day are shown) and TimePicker (when hours/minutes are shown);
// its confirm button hands the chosen Date to the listener. Seconds are always 0.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
    }

    public void show() {
        final Calendar calendar = Calendar.getInstance();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(context) : null;
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(context) : null;
        if (datePicker != null) {
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            layout.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
            layout.addView(timePicker);
        }
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < 6; i++) if (type[i]) title.append(labels[i]);
        new AlertDialog.Builder(context)
                .setTitle(title.toString())
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (datePicker != null) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        calendar.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Hands null as the view, whereas Android-PickerView passes the view that was
                    // clicked.
                    if (listener != null) listener.onTimeSelect(calendar.getTime(), null);
                })
                .show();
    }
}
