package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;

/**
 * Four-tab bar with an underline, the four-tab form of CenterTabView. The selected tab has blue
 * text and a visible line. The labels start as the four consult states and can be replaced with
 * setTabValue; the first tab starts selected.
 */
public class FourCenterTabView extends LinearLayout {

    private onTabClickListener listener;
    private TextView[] tabs = new TextView[4];
    private View[] tabLines = new View[4];

    public FourCenterTabView(Context context) {
        super(context);
        initView();
    }

    public FourCenterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        String[] labels = {"进行中", "待接收", "已完成", "已拒绝"};
        for (int i = 0; i < 4; i++) {
            final int index = i;
            LinearLayout tabLayout = new LinearLayout(getContext());
            tabLayout.setOrientation(VERTICAL);
            tabLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            tabs[i] = new TextView(getContext());
            tabs[i].setText(labels[i]);
            tabs[i].setTextSize(15);
            tabs[i].setGravity(Gravity.CENTER);
            int padding = (int) (10 * density);
            tabs[i].setPadding(0, padding, 0, padding);
            tabLayout.addView(tabs[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tabLines[i] = new View(getContext());
            tabLines[i].setBackgroundColor(getResources().getColor(R.color.blue_text));
            tabLayout.addView(tabLines[i], new LayoutParams((int) (30 * density), (int) (2 * density)));
            tabLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before the highlight moves, also for the tab
                    // already selected.
                    if (listener != null) {
                        if (index == 0) listener.tabClick1();
                        else if (index == 1) listener.tabClick2();
                        else if (index == 2) listener.tabClick3();
                        else listener.tabClick4();
                    }
                    setCheck(index);
                }
            });
            addView(tabLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCheck(0);
    }

    /**
     * INVISIBLE keeps each underline's space, so the row doesn't shift.
     */
    private void setCheck(int index) {
        for (int i = 0; i < 4; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue_text : R.color.black_text1));
            tabLines[i].setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Sets only the labels, in tab order.
     */
    public void setTabValue(String val1, String val2, String val3, String val4) {
        tabs[0].setText(val1);
        tabs[1].setText(val2);
        tabs[2].setText(val3);
        tabs[3].setText(val4);
    }

    /**
     * Acts as a click on the tab at this 0-based index: the listener runs (and loads that tab's
     * list) and the highlight moves there.
     */
    public void setChecked(int index) {
        ((View) tabs[index].getParent()).performClick();
    }

    public interface onTabClickListener {
        void tabClick1();

        void tabClick2();

        void tabClick3();

        void tabClick4();
    }
}
