/*
 * Builds a yes/no section in code: a title row with 有 and 无 choices, a text listing the entries as
 * name plus yyyy-MM-dd date, and an add button shown only while 有 is chosen. Tapping 有 or 无 goes
 * through setSelect, which recolours the choices and shows or hides the list and button; tapping
 * add only calls the listener. Entries come in through setData or, one at a time, through
 * onActivityResult, which the hosting screen must call with its own results after setRequest has
 * given the view its request code. getResult and getDes read the state back.
 */
package com.brirovel.doctor.view.wighet.healthrecord;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.entity.healthrecord.selectTimeItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.ArrayList;
import java.util.List;

/**
 * A health-record section answered 有/无 with dated entries (diseases, surgeries, traumas,
 * transfusions); the add button asks the listener to open the add screen.
 */
public class HealthRecordListItemView extends LinearLayout {
    private TextView titleTV;
    private TextView yesTV;
    private TextView noTV;
    private TextView desTV;
    private TextView addTV;
    private List<selectTimeItemBean> lists = new ArrayList<>();
    private boolean isHave = false;
    /**
     * Stays -1 until setRequest is called; onActivityResult drops every result whose code differs
     * from it.
     */
    private int requestCode = -1;
    private onClickListener listener;

    public interface onClickListener {
        void selectClick();
    }

    public HealthRecordListItemView(Context context) {
        this(context, null);
    }

    public HealthRecordListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        titleTV = text(row, "");
        // Zero width with weight 1 gives the title all the row's spare width, pushing 有 and 无 to
        // the right end.
        titleTV.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        yesTV = text(row, "有");
        noTV = text(row, "无");
        addView(row);
        desTV = text(this, "");
        addTV = text(this, "添加");
        addTV.setTextColor(getResources().getColor(R.color.blue_text));
        // With the one-argument constructor attrs is null, so hr_title reads as null and the title
        // stays empty; the array is recycled only after that read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.health_record_item_style);
        titleTV.setText(a.getString(R.styleable.health_record_item_style_hr_title));
        a.recycle();
        yesTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(1);
            }
        });
        noTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(0);
            }
        });
        addTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.selectClick();
            }
        });
        // Starts in the absent state, so the entry text and add button stay hidden until 有 is
        // tapped.
        setSelect(0);
    }

    private TextView text(LinearLayout parent, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setPadding(16, 12, 16, 12);
        tv.setTextColor(getResources().getColor(R.color.black_text));
        parent.addView(tv);
        return tv;
    }

    public void setRequest(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * 1 marks the section present (shows its entries and the add button), 0 absent.
     */
    public void setSelect(int pos) {
        // Only 1 counts as present; any other value, such as 2 or -1, is treated like 0.
        isHave = pos == 1;
        yesTV.setTextColor(getResources().getColor(isHave ? R.color.blue_text : R.color.gray));
        noTV.setTextColor(getResources().getColor(isHave ? R.color.gray : R.color.blue_text));
        desTV.setVisibility(isHave ? VISIBLE : GONE);
        addTV.setVisibility(isHave ? VISIBLE : GONE);
    }

    public boolean getResult() {
        return isHave;
    }

    public void setData(List<selectTimeItemBean> data) {
        // The given list is kept as is, not copied, so getDes and later additions work on the
        // caller's list; null becomes a new empty list.
        lists = data == null ? new ArrayList<selectTimeItemBean>() : data;
        StringBuilder text = new StringBuilder();
        for (selectTimeItemBean item : lists) {
            // A newline goes only between entries, so two entries give two lines with no trailing
            // break, and an empty list gives empty text.
            if (text.length() > 0) text.append("\n");
            // getTime is read as epoch milliseconds and formatted in the device's time zone; for
            // example an entry named A with time 0 shows as "A  1970-01-01" in UTC.
            text.append(item.getName() + "  " + new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getTime())));
        }
        desTV.setText(text.toString());
    }

    public List<selectTimeItemBean> getDes() {
        return lists;
    }

    /**
     * Takes only a RESULT_OK result of this view's own request: the add screen sends one new entry as JSON under "data".
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) return;
        // The new entry is appended to the held list, then setData rebuilds the whole text from
        // it.
        lists.add(Utils.parseObjectToEntry(data.getStringExtra("data"), selectTimeItemBean.class));
        setData(lists);
    }
}
