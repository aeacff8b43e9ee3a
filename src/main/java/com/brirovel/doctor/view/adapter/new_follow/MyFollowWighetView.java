/*
 * Custom LinearLayout that inflates its own layout into itself, binds an expandable list plus an
 * empty-state area, and drives a MyFollowWightAdapter. Callers push data through setDatas, which
 * swaps the adapter's list, shows or hides the empty-state layout and expands every group. Group
 * clicks are consumed, so tapping a header never collapses it and all content stays open.
 */
package com.brirovel.doctor.view.adapter.new_follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.FollowTitleBean;
import com.brirovel.doctor.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class MyFollowWighetView extends LinearLayout {
    @BindView(R.id.expandable_listview)
    ExpandableListView expandableListview;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.no_data_layout)
    View no_data_layout;

    /**
     * Created once in initView and reused by every setDatas call, which only hands it a new list.
     */
    private MyFollowWightAdapter adapter;
    private Context context;
    private List<FollowTitleBean> lists = new ArrayList<FollowTitleBean>();

    public MyFollowWighetView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        // Must run after initView, because noDataTxt is only bound inside it.
        initNoDataView();
    }

    public MyFollowWighetView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initNoDataView() {
        noDataTxt.setText("暂无数据");
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // the bind call below fills this view's own @BindView fields; those fields are null until
        // it runs.
        View rootView = LayoutInflater.from(context).inflate(R.layout.my_follow_wight_layout, this);
        ButterKnife.bind(rootView);
        adapter = new MyFollowWightAdapter(context, lists);
        expandableListview.setAdapter(adapter);
        // Returning true marks the click as handled, so the list's default expand/collapse toggle
        // never runs.
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        int count = expandableListview.getCount();
        //实现展开
        for (int i = 0; i < count; i++) {
            expandableListview.expandGroup(i);
        }
    }

    public void setDatas(List<FollowTitleBean> list) {
        lists = list;
        // A null input becomes an empty list, so the adapter and the size check below never see
        // null.
        if(lists == null){
            lists = new ArrayList<>();
        }
        adapter.refreshData(lists);

        // With no groups the empty-state layout is shown; otherwise it is set to gone.
        if(lists.size() == 0){
            ViewUtil.setVisible(no_data_layout);
        }else {
            ViewUtil.setGone(no_data_layout);
        }

        // The count comes from the adapter after the refresh, so each newly supplied group is
        // opened; taps cannot open them, since group clicks are swallowed.
        int count = expandableListview.getExpandableListAdapter().getGroupCount();
        //实现展开
        for (int i = 0; i < count; i++) {
            expandableListview.expandGroup(i);
        }
    }
}
