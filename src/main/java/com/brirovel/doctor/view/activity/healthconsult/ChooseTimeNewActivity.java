/*
 * Takes a doctor id and lists that doctor's bookable slots for one day. onCreate checks the id,
 * sets up an empty string list and asks the presenter for the days. setTimes draws a row of days
 * and asks for slots on the selected day, and setDatas turns those slots into "HH:mm-HH:mm" rows.
 * The adapter rows and the slots field line up by index, and a tap depends on that to send the
 * right slot.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorTimeBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.ChooseTimeNewContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.ChooseTimeNewPresenter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The free slots of one doctor ("id") on the chosen day (next 30 days) for the chosen kind. A slot
 * opens NetAskActivity with "doctorid" and the slot as JSON under "time".
 */
public class ChooseTimeNewActivity extends BaseActivity implements ChooseTimeNewContract.View {
    private ChooseTimeNewContract.Presenter mPresenter;
    private LinearLayout dayLayout;
    private ArrayAdapter<String> adapter;
    private List<TimeBean> times = new ArrayList<>();
    /**
     * Holds the slots in the same order as the adapter's strings, which is how a row position
     * finds its slot.
     */
    private List<DoctorTimeBean> slots = new ArrayList<>();
    private String docId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_time_new_activity);
        // Without a doctor id there is nothing to load, so the screen closes before any view or
        // presenter is set up.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        docId = getIntent().getStringExtra("id");
        initTitileView();
        title_content_tv.setText("选择时间");
        initNoDataView();
        dayLayout = findViewById(R.id.day_layout);
        ListView listview = findViewById(R.id.listview);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ChooseTimeNewActivity.this, NetAskActivity.class);
                intent.putExtra("doctorid", docId);
                // position indexes slots directly, which works because setDatas adds exactly one
                // string per slot in order.
                intent.putExtra("time", JSON.toJSONString(slots.get(position)));
                startActivity(intent);
            }
        });
        mPresenter = new ChooseTimeNewPresenter(this);
        mPresenter.getTimes();
        setStatusbar(true);
    }

    @Override
    public void setTimes(List<TimeBean> data) {
        times = data;
        // The day row is cleared and rebuilt on every call, so a day tap redraws it without adding
        // duplicates.
        dayLayout.removeAllViews();
        for (final TimeBean bean : times) {
            TextView dayTxt = new TextView(this);
            dayTxt.setText(bean.getShortDate());
            dayTxt.setPadding(24, 24, 24, 24);
            dayTxt.setTextColor(getResources().getColor(bean.isSelect() ? R.color.blue_text : R.color.gray));
            dayTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is by reference: after a tap only the tapped day is selected. The
                    // rebuild then recolours the row and fetches that day's slots.
                    for (TimeBean time : times) {
                        time.setSelect(time == bean);
                    }
                    setTimes(times);
                }
            });
            dayLayout.addView(dayTxt);
            // Slots are requested only for selected days; if no day is selected, no request is
            // made.
            if (bean.isSelect()) {
                mPresenter.getData(docId, bean.getValue());
            }
        }
    }

    @Override
    public void setDatas(List<DoctorTimeBean> data) {
        // A null result counts as empty, so the list clears and the no-data message shows.
        slots = data == null ? new ArrayList<DoctorTimeBean>() : data;
        // Start and end are read as epoch milliseconds; a slot from nine to half past nine shows
        // as "09:00-09:30".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        adapter.clear();
        for (DoctorTimeBean slot : slots) {
            adapter.add(format.format(new Date(slot.getStart_time())) + "-" + format.format(new Date(slot.getEnd_time())));
        }
        if (slots.size() == 0) {
            showNoDada("当天没有可预约的时间");
        } else {
            dismissNoDada();
        }
    }

    @Override
    public void setPresenter(ChooseTimeNewContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
