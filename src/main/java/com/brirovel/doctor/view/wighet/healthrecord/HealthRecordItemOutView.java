/*
 * Builds in code a 暴露史 row with 有 and 无 choices and three text inputs for chemicals, poisons and
 * radiation. The choice sets the colours and shows or hides the inputs. The inputs keep their text
 * either way, and each has a setter and a getter that write or read that text directly.
 */
package com.brirovel.doctor.view.wighet.healthrecord;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;

/**
 * The exposure section of a health record: 有/无 and, when 有, three texts (chemicals, poisons,
 * radiation).
 */
public class HealthRecordItemOutView extends LinearLayout {
    private TextView yesTV;
    private TextView noTV;
    private EditText chemistryED;
    private EditText poisonED;
    private EditText xlineED;
    /**
     * Starts false; setSelect(0) in the constructor sets the matching colours and visibility.
     */
    private boolean isHave = false;

    public HealthRecordItemOutView(Context context) {
        this(context, null);
    }

    public HealthRecordItemOutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        TextView titleTV = new TextView(context);
        titleTV.setText("暴露史");
        titleTV.setTextColor(getResources().getColor(R.color.black_text));
        // Zero width with weight 1 makes the title fill the row, pushing 有 and 无 to the right.
        titleTV.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(titleTV);
        yesTV = new TextView(context);
        yesTV.setText("有");
        // Raw pixel padding widens the tap area of each choice.
        yesTV.setPadding(16, 12, 16, 12);
        row.addView(yesTV);
        noTV = new TextView(context);
        noTV.setText("无");
        noTV.setPadding(16, 12, 16, 12);
        row.addView(noTV);
        addView(row);
        // The inputs are added to this view in order below the row; the hint names what each one
        // holds.
        chemistryED = edit("化学品");
        poisonED = edit("毒物");
        xlineED = edit("射线");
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
        // Starts as 无 with the inputs hidden; 有 and 无 get their colours only from this call.
        setSelect(0);
    }

    private EditText edit(String hint) {
        EditText ed = new EditText(getContext());
        ed.setHint(hint);
        ed.setTextColor(getResources().getColor(R.color.black_text));
        addView(ed);
        return ed;
    }

    /**
     * 1 marks exposure present and shows the three texts, 0 absent.
     */
    public void setSelect(int pos) {
        // Any value other than 1 counts as 无.
        isHave = pos == 1;
        yesTV.setTextColor(getResources().getColor(isHave ? R.color.blue_text : R.color.gray));
        noTV.setTextColor(getResources().getColor(isHave ? R.color.gray : R.color.blue_text));
        // GONE removes the inputs from the layout, so the section shrinks to the single row.
        int visibility = isHave ? VISIBLE : GONE;
        chemistryED.setVisibility(visibility);
        poisonED.setVisibility(visibility);
        xlineED.setVisibility(visibility);
    }

    public boolean getResult() {
        return isHave;
    }

    public void setChemistryString(String text) {
        chemistryED.setText(text);
    }

    /**
     * Returns the text even while the inputs are hidden under 无; getResult tells which choice is
     * shown.
     */
    public String getChemistryString() {
        return chemistryED.getText().toString();
    }

    public void setPoisonString(String text) {
        poisonED.setText(text);
    }

    public String getPoisonString() {
        return poisonED.getText().toString();
    }

    public void setXlineString(String text) {
        xlineED.setText(text);
    }

    public String getXlineString() {
        return xlineED.getText().toString();
    }
}
