// Stand-in for com.tencent.qcloud.tim.uikit.component.TitleBarLayout of Tencent's chat UI kit
// 4.x: a title bar with a back button on the left, the title, and an icon on the right. Views are
// built in code.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

/**
 * Lays out a white horizontal bar at least 48 dp tall: a padded back label on the left, a
 * single-line centred title that takes the leftover width, and a 48 dp icon on the right. Callers
 * set the title and attach click listeners to the two ends.
 */
public class TitleBarLayout extends LinearLayout {
    private TextView mLeftButton;
    private TextView mTitle;
    private ImageView mRightIcon;

    public TitleBarLayout(Context context) {
        super(context);
        init();
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(ScreenUtil.getPxByDp(48));
        int pad = ScreenUtil.getPxByDp(12);

        mLeftButton = new TextView(getContext());
        mLeftButton.setText("返回");
        mLeftButton.setTextColor(Color.BLACK);
        mLeftButton.setPadding(pad, pad, pad, pad);
        addView(mLeftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTitle = new TextView(getContext());
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightIcon = new ImageView(getContext());
        mRightIcon.setImageResource(android.R.drawable.ic_menu_more);
        mRightIcon.setPadding(pad, pad, pad, pad);
        addView(mRightIcon, new LayoutParams(ScreenUtil.getPxByDp(48), ScreenUtil.getPxByDp(48)));
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public ImageView getRightIcon() {
        return mRightIcon;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mLeftButton.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mRightIcon.setOnClickListener(listener);
    }
}
