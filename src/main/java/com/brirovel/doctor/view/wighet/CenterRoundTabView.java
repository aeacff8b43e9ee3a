/*
 * Builds a three-tab selector from an inflated layout and styles whichever tab is selected. A tab
 * click first notifies the optional listener and then restyles all three tabs, while setCheck
 * restyles without notifying anyone. The selection lives only in the tabs' text colours and
 * backgrounds; no field records which tab is active. The layout's tabs can be clicked as soon as
 * the constructor returns, and the styling is whatever the layout declares until the first click
 * or setCheck call.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirovel.doctor.R;

public class CenterRoundTabView extends LinearLayout {

    /**
     * May stay null, in which case clicks still restyle the tabs but nobody is told.
     */
    private onTabClickListener listener;
    TextView centerTab, leftTab, rightTab;
    private Context context;
    Fragment fragment;

    public CenterRoundTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CenterRoundTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the returned view is this view and the lookups below search its new children.
        View rootContainer = LayoutInflater.from(context).inflate(R.layout.widget_center_tab_layout_round, this);
        centerTab = rootContainer.findViewById(R.id.middle_tab);
        leftTab = rootContainer.findViewById(R.id.left_tab);
        rightTab = rootContainer.findViewById(R.id.right_tab);

        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the restyle, so at that moment the tabs still show the
                // previous selection.
                if (listener != null) listener.onLeftClick();
                setLeftCheck();
            }
        });

        centerTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCenterClick();
                setCenterCheck();
            }
        });

        rightTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick();
                setRightCheck();
            }
        });

    }


    /**
     * Each of the three selection methods sets the text colour and background of every tab, not
     * just the chosen one, so the result never depends on what was selected before. The chosen tab
     * gets white text and its filled drawable, and the other two get black_text1 and their normal
     * drawables.
     */
    private void setRightCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg_normal));
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg_normal));
        rightTab.setTextColor(getResources().getColor(R.color.white));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg));

    }

    private void setCenterCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg_normal));
        centerTab.setTextColor(getResources().getColor(R.color.white));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg));
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg_normal));
    }

    private void setLeftCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.white));
        leftTab.setBackground(getResources().getDrawable(R.drawable.left_tab_bg));
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTab.setBackground(getResources().getDrawable(R.drawable.center_tab_bg_normal));
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTab.setBackground(getResources().getDrawable(R.drawable.right_tab_bg_normal));
    }

    /**
     * Selects a tab from code without calling the listener; a null type matches no branch and
     * leaves the styling unchanged.
     */
    public void setCheck(TypeEnum type) {
        if (type == TypeEnum.LEFT) setLeftCheck();
        else if (type == TypeEnum.CENTER) setCenterCheck();
        else if (type == TypeEnum.RIGHT) setRightCheck();
    }

    /**
     * Branches compare constants by identity, so their order here has no effect.
     */
    public enum TypeEnum {LEFT, RIGHT, CENTER}

    public interface onTabClickListener {
        void onLeftClick();

        void onCenterClick();

        void onRightClick();
    }

}
