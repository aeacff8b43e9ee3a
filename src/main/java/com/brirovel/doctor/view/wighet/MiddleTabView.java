/*
 * Builds in code a horizontal bar of two tabs, each a vertical column of a label over a short
 * underline. A click anywhere in a column first tells the listener, then moves the highlight with
 * setCheck. setCheck always colours one tab blue and the other black.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;

/**
 * Centred two-tab switch between a line chart (left) and a list (right). The selected tab has
 * blue text and a visible underline; the left tab starts selected. The listener's onCenterClick
 * is part of the shared tab callback shape but this bar has no centre tab, so it is never called.
 */
public class MiddleTabView extends LinearLayout {

    /**
     * May stay null; both click handlers check for it.
     */
    private onTabClickListener listener;
    private TextView leftTab, rightTab;
    private View leftTabLine, rightTabLine;

    public MiddleTabView(Context context) {
        super(context);
        initView();
    }

    public MiddleTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        leftTab = new TextView(getContext());
        leftTabLine = new View(getContext());
        // The labels 折线图 and 列表 are fixed here, not taken from attributes.
        addView(tabLayout(leftTab, leftTabLine, "折线图"));
        rightTab = new TextView(getContext());
        rightTabLine = new View(getContext());
        addView(tabLayout(rightTab, rightTabLine, "列表"));

        ((View) leftTab.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the highlight moves, and it runs even when this tab is
                // already selected.
                if (listener != null) listener.onLeftClick();
                setCheck(true);
            }
        });
        ((View) rightTab.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick();
                setCheck(false);
            }
        });
        // Sets the starting state: left tab blue with its underline shown, right tab black with
        // its underline hidden.
        setCheck(true);
    }

    private LinearLayout tabLayout(TextView tab, View line, String text) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Sizes are dp turned into pixels; text size 15 is in sp, the default unit of setTextSize.
        int padding = (int) (20 * density);
        layout.setPadding(padding, 0, padding, 0);
        tab.setText(text);
        tab.setTextSize(15);
        tab.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        layout.addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        line.setBackgroundColor(getResources().getColor(R.color.blue_text));
        // The underline is 30 dp wide and 2 dp high, in the same blue as selected text.
        layout.addView(line, new LayoutParams((int) (30 * density), (int) (2 * density)));
        return layout;
    }

    private void setCheck(boolean left) {
        leftTab.setTextColor(getResources().getColor(left ? R.color.blue_text : R.color.black_text1));
        // INVISIBLE rather than GONE keeps the hidden underline's space, so the tabs do not change
        // height when the selection moves.
        leftTabLine.setVisibility(left ? VISIBLE : INVISIBLE);
        rightTab.setTextColor(getResources().getColor(left ? R.color.black_text1 : R.color.blue_text));
        rightTabLine.setVisibility(left ? INVISIBLE : VISIBLE);
    }

    public interface onTabClickListener {
        void onLeftClick();

        void onCenterClick();

        void onRightClick();
    }
}
