/*
 * Shows three text tabs with an underline view under each and marks one as selected. A tab click
 * tells the optional listener first and then restyles, while setCheck only restyles. Selection is
 * shown by blue text and a visible underline, and no field stores which tab is active. Callers can
 * relabel the tabs with setTabValue and remove the middle one with disableCenter.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;

public class CenterTabView extends LinearLayout {

    /**
     * May be null; clicks then only change the tab styling.
     */
    private onTabClickListener listener;
    TextView centerTab, leftTab, rightTab;
    /**
     * Underline views paired with the tabs of the same name; only the selected tab's underline is
     * shown.
     */
    View centerTabLine, leftTabLine, rightTabLine;
    /**
     * The container of the centre tab, so hiding it also removes the centre underline.
     */
    LinearLayout centerLayout;
    private Context context;

    public CenterTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public CenterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // findViewById on the result finds them.
        View rootContainer = LayoutInflater.from(context).inflate(R.layout.widget_center_tab_layout, this);
        centerTab = rootContainer.findViewById(R.id.center_tab);
        leftTab = rootContainer.findViewById(R.id.left_tab);
        rightTab = rootContainer.findViewById(R.id.right_tab);
        centerTabLine = rootContainer.findViewById(R.id.center_tab_line);
        leftTabLine = rootContainer.findViewById(R.id.left_tab_line);
        rightTabLine = rootContainer.findViewById(R.id.right_tab_line);
        centerLayout = rootContainer.findViewById(R.id.center_layout);
        leftTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires before the restyle, so it sees the old selection on screen.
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
     * All three tabs are rewritten each time, so any earlier selection is fully cleared. The
     * unselected underlines use INVISIBLE rather than GONE, which keeps their space and stops the
     * tabs from shifting when the selection changes.
     */
    private void setRightCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTabLine.setVisibility(INVISIBLE);
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTabLine.setVisibility(INVISIBLE);
        rightTab.setTextColor(getResources().getColor(R.color.blue_text));
        rightTabLine.setVisibility(VISIBLE);

    }

    private void setCenterCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.black_text1));
        leftTabLine.setVisibility(INVISIBLE);
        centerTab.setTextColor(getResources().getColor(R.color.blue_text));
        centerTabLine.setVisibility(VISIBLE);
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTabLine.setVisibility(INVISIBLE);
    }

    private void setLeftCheck() {
        leftTab.setTextColor(getResources().getColor(R.color.blue_text));
        leftTabLine.setVisibility(VISIBLE);
        centerTab.setTextColor(getResources().getColor(R.color.black_text1));
        centerTabLine.setVisibility(INVISIBLE);
        rightTab.setTextColor(getResources().getColor(R.color.black_text1));
        rightTabLine.setVisibility(INVISIBLE);
    }

    /**
     * Each argument goes straight to setText, so the labels follow the order left, centre, right.
     */
    public void setTabValue(String lStr, String cStr, String rStr) {
        leftTab.setText(lStr);
        centerTab.setText(cStr);
        rightTab.setText(rStr);
    }

    public void disableCenter(){
        // GONE takes the centre tab out of the layout so the left and right tabs share its space.
        // setCheck(CENTER) still restyles the hidden views.
        centerLayout.setVisibility(GONE);
    }

    /**
     * Changes the look only, without notifying the listener; a null type leaves everything as it
     * was.
     */
    public void setCheck(TypeEnum type) {
        if (type == TypeEnum.LEFT) setLeftCheck();
        else if (type == TypeEnum.CENTER) setCenterCheck();
        else if (type == TypeEnum.RIGHT) setRightCheck();
    }

    public enum TypeEnum {LEFT, RIGHT, CENTER}

    public interface onTabClickListener {
        void onLeftClick();

        void onCenterClick();

        void onRightClick();
    }

}
