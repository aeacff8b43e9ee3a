/*
 * A two-tab header. It inflates its layout into itself, and a click on either tab area first
 * notifies the registered listener and then restyles both tabs so the clicked one looks selected.
 * setTabValue only sets the two labels. The selected look is applied on clicks, not by the
 * constructors or setTabValue.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirovel.doctor.R;

/**
 * 两个标签的Tab控件
 */
public class TwoLeftTabView extends LinearLayout {

    private Context context;

    View TabLine1;
    View TabLine2;
    LinearLayout tabLayout1;
    LinearLayout tabLayout2;
    TextView Tab1;
    TextView Tab2;

    /**
     * May stay null; clicks still switch the tab styling without it.
     */
    private onTabClickListener listener;

    public void setTabClickListener(onTabClickListener listener) {
        this.listener = listener;
    }

    public TwoLeftTabView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TwoLeftTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Passing this as the root attaches the inflated children to this layout and returns this,
        // so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_two_tab_layout, this);
        Tab1 = view.findViewById(R.id.tab1);
        Tab2 = view.findViewById(R.id.tab2);
        TabLine1 = view.findViewById(R.id.tab_line1);
        TabLine2 = view.findViewById(R.id.tab_line2);
        tabLayout1 = view.findViewById(R.id.tab_layout1);
        tabLayout2 = view.findViewById(R.id.tab_layout2);

        tabLayout1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before setCheck1, so during the callback the tabs still show
                // the previous selection.
                if (listener != null) {
                    listener.tabClick1();
                }
                setCheck1();
            }
        });
        tabLayout2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.tabClick2();
                }
                setCheck2();
            }
        });
    }

    /**
     * The selected tab gets black_text at size 20 and a visible underline. The other tab gets
     * black_text1 at size 18 and an INVISIBLE underline, which keeps its space so the row does not
     * shift. setTextSize with a bare number uses sp units.
     */
    private void setCheck1() {
        Tab1.setTextColor(getResources().getColor(R.color.black_text));
        TabLine1.setVisibility(VISIBLE);
        Tab1.setTextSize(20);
        Tab2.setTextColor(getResources().getColor(R.color.black_text1));
        TabLine2.setVisibility(INVISIBLE);
        Tab2.setTextSize(18);
    }

    /**
     * Mirror of setCheck1 with the two tabs swapped.
     */
    private void setCheck2() {
        Tab1.setTextColor(getResources().getColor(R.color.black_text1));
        TabLine1.setVisibility(INVISIBLE);
        Tab1.setTextSize(18);
        Tab2.setTextColor(getResources().getColor(R.color.black_text));
        TabLine2.setVisibility(VISIBLE);
        Tab2.setTextSize(20);
    }

    public void setTabValue(String val1, String val2) {
        Tab1.setText(val1);
        Tab2.setText(val2);
    }

    public interface onTabClickListener {
        void tabClick1();

        void tabClick2();
    }
}
