/*
 * Horizontal day picker that shows a list of TimeBean entries through ChooseWeekAdapter in a
 * RecyclerView. initView inflates the layout, gives the RecyclerView a horizontal
 * LinearLayoutManager and hands the adapter the same list held in times. When the adapter reports
 * a click, the select flag on every bean is rewritten so only the clicked one is true, the adapter
 * is refreshed, and the clicked bean goes to the outer listener. setTimeData swaps in a new list,
 * and later clicks read and mutate that list.
 */
package com.brirovel.doctor.view.wighet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.view.adapter.agentinfo.ChooseWeekAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyWeekView extends LinearLayout {
    private Context context;
    /**
     * Starts empty so the adapter built in initView has a list before setTimeData is called.
     */
    private List<TimeBean> times = new ArrayList<>();
    private ChooseWeekAdapter weekAdapter;
    RecyclerView horizontallistview;
    private onClickListener listener;

    public MyWeekView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public interface onClickListener {
        void onClick(TimeBean beann);
    }


    public void setClickListener(onClickListener listener) {
        this.listener = listener;
    }


    /**
     * Keeps the caller's list itself rather than a copy, so the click handler changes the select
     * flags on the caller's beans.
     */
    public void setTimeData(List<TimeBean> times) {
        this.times = times;
        weekAdapter.setData(this.times);
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.my_week_view_layout, this);
        horizontallistview = view.findViewById(R.id.horizontallistview);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontallistview.setLayoutManager(manager);
        weekAdapter = new ChooseWeekAdapter(context, times);
        horizontallistview.setAdapter(weekAdapter);
        weekAdapter.setListener(new ChooseWeekAdapter.onClickLister() {
            @Override
            public void onClick(int pos) {
                // mark only the clicked day as selected
                for (int i = 0; i < times.size(); i++) {
                    // For pos 2 in a list of 5, only index 2 ends up with select true and the
                    // other four are set false.
                    if (i == pos) {
                        times.get(i).setSelect(true);
                    } else {
                        times.get(i).setSelect(false);
                    }
                    weekAdapter.setData(times);
                }
                // pos must be a valid index in times, otherwise get throws
                // IndexOutOfBoundsException.
                TimeBean bean = times.get(pos);
                // The outer listener is optional; without one the click only updates the selection
                // shown.
                if (listener != null) {
                    listener.onClick(bean);
                }
            }
        });

    }
}
