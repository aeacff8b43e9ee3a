// Stand-in for NCalendar (com.necer.calendar.BaseCalendar): a month calendar - a header with the
// year and month, a row of weekday names and a 7-column grid of days. Tapping a day checks it (blue
// circle); today's number is red. toLastPager/toNextPager turn the month, and with
// setDefaultCheckedFirstDate(true) the new month's first day gets checked. Every change of the
// checked date is reported to the listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarBackground;

import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView title;
    private final GridLayout grid;
    private LocalDate checked = new LocalDate();
    private boolean defaultCheckedFirstDate;
    private OnCalendarChangedListener listener;
    private CalendarBackground background;

    public BaseCalendar(Context context) {
        this(context, null);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        addView(title);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        build();
    }

    /** Only the single-checked mode exists here. */
    public void setCheckMode(CheckModel checkModel) {
    }

    public void setDefaultCheckedFirstDate(boolean firstDate) {
        defaultCheckedFirstDate = firstDate;
    }

    public void setWeekCalendarBackground(CalendarBackground background) {
        this.background = background;
        build();
    }

    /** Sets the listener and reports the date checked now to it (after the current work is done). */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(new Runnable() {
            @Override
            public void run() {
                notifyChange(DateChangeBehavior.INITIALIZE);
            }
        });
    }

    public void toLastPager() {
        turnTo(checked.minusMonths(1));
    }

    public void toNextPager() {
        turnTo(checked.plusMonths(1));
    }

    private void turnTo(LocalDate inMonth) {
        checked = defaultCheckedFirstDate ? inMonth.withDayOfMonth(1) : inMonth;
        build();
        notifyChange(DateChangeBehavior.PAGE);
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            listener.onCalendarChange(this, checked.getYear(), checked.getMonthOfYear(), checked, behavior);
        }
    }

    private void build() {
        title.setText(checked.getYear() + "年" + checked.getMonthOfYear() + "月");
        // The two distance arguments are fixed at 0 in this stub, which has no month/week folding,
        // unlike NCalendar, which passes the current and total fold distance. The drawable also
        // becomes the whole view's background, not just the week calendar's.
        setBackground(background == null ? null : background.getBackgroundDrawable(checked, 0, 0));
        grid.removeAllViews();
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        for (String w : WEEK) grid.addView(cell(w, cell));
        LocalDate first = checked.withDayOfMonth(1);
        int blanks = first.getDayOfWeek() % 7;
        for (int i = 0; i < blanks; i++) grid.addView(cell("", cell));
        LocalDate today = new LocalDate();
        int days = first.dayOfMonth().getMaximumValue();
        for (int d = 1; d <= days; d++) {
            final LocalDate date = first.withDayOfMonth(d);
            TextView day = cell(String.valueOf(d), cell);
            if (date.equals(checked)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.parseColor("#72A8FE"));
                day.setBackground(circle);
                day.setTextColor(Color.WHITE);
            } else if (date.equals(today)) {
                day.setTextColor(Color.RED);
            }
            day.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    checked = date;
                    build();
                    notifyChange(DateChangeBehavior.CLICK);
                }
            });
            grid.addView(day);
        }
    }

    /** A grid cell: one seventh of the width, size high. */
    private TextView cell(String text, int size) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        lp.height = size;
        view.setLayoutParams(lp);
        return view;
    }
}
