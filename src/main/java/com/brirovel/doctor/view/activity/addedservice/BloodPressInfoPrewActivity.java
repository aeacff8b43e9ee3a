/*
 * Shows one dynamic blood pressure report with no editing. onCreate checks for the "record" extra,
 * prepares the read-only views and the chart-or-list switches, then hands the record to the
 * presenter. The presenter answers through setDatas, which fills the patient header, the times and
 * texts, and builds a day chart and list and a night chart and list through show().
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.hutool.core.date.DateUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.BloodPressDataBean;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressInfoContract;
import com.brirovel.doctor.presenter.imp.addedservice.BloodPressInfoPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.addedservice.TextRowAdapter;
import com.brirovel.doctor.view.wighet.MiddleTabView;
import com.brirovel.doctor.view.wighet.MyListView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A finished dynamic blood pressure report, read only: the patient, the times, the diagnosis and
 * result, and the day and the night readings as a chart or a list.
 */
public class BloodPressInfoPrewActivity extends BaseActivity implements BloodPressInfoContract.View {
    /**
     * Series names by position: the i-th entry list given to show() is labelled SERIES[i] and
     * drawn in COLORS[i], so 舒张压 is drawn blue, 收缩压 red and 心率 green.
     */
    private static final String[] SERIES = {"舒张压", "收缩压", "心率"};
    private static final int[] COLORS = {Color.parseColor("#3A86FF"), Color.parseColor("#E5383B"), Color.parseColor("#2EAD4B")};

    LineChart chart;
    ImageView titleLeftImg;
    Button titleLeftBut;
    ImageView userImg;
    TextView mineNameTxt;
    TextView gxyTv;
    TextView tnbTv;
    TextView mineAgentTxt;
    RelativeLayout userInfo;
    RelativeLayout topLayout;
    TextView agentInfo;
    MiddleTabView tabView;
    TextView time;
    TextView zhenduan;
    TextView report;
    TextView startTime;
    MyListView listview;
    LinearLayout listviewLayout;
    MiddleTabView nightTabView;
    LineChart nightChart1;
    MyListView nightListview;
    LinearLayout nightListviewLayout;
    LinearLayout nightChartLayout;

    private BloodPressInfoContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout of the editable twin, BloodPressInfoActivity, without its submit button.
        setContentView(R.layout.blood_press_info_activity);
        // Without a non-empty record extra, the screen shows an error toast and closes before any
        // view is bound or any request is made.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("record"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initTitileView();
        // Binding runs after setContentView, because the views are looked up in the inflated
        // layout, and before the view fields are used below.
        ButterKnife.bind(this);
        ViewUtil.setGone(findViewById(R.id.submit));
        // The diagnosis and the result are shown but cannot be edited here.
        zhenduan.setEnabled(false);
        report.setEnabled(false);
        tabs(tabView, chart, listviewLayout);
        tabs(nightTabView, nightChart1, nightListviewLayout);
        // mPresenter is assigned only in setPresenter, so getData on the next line needs
        // setPresenter to have been called by the time construction returns.
        new BloodPressInfoPresenter(this);
        mPresenter.getData(getIntent().getStringExtra("record"));
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("动态血压报告");
    }

    /** The tab shows the chart on the left and the list on the right. */
    private void tabs(MiddleTabView tab, final View chartView, final View listView) {
        tab.setTabClickListener(new MiddleTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                ViewUtil.setVisible(chartView);
                ViewUtil.setGone(listView);
            }

            @Override
            public void onRightClick() {
                ViewUtil.setGone(chartView);
                ViewUtil.setVisible(listView);
            }

            // The middle tab has no view of its own on this screen.
            @Override
            public void onCenterClick() {
            }
        });
    }

    @Override
    public void setDatas(List<List<Entry>> goodEntries, List<List<Entry>> badEntries, BloodPressDataBean info) {
        mineNameTxt.setText(info.getUser().getReal_name());
        // Header line: gender name, age in whole years from the birthday to today, and nation
        // name, separated by full-width bars.
        mineAgentTxt.setText(info.getUser().getGender().getName() + " ｜ "
                + DateUtil.ageOfNow(new Date(info.getUser().getBirthday())) + " ｜ " + info.getUser().getNation().getName());
        Glide.with(this).load(info.getUser().getAvatar()).placeholder(R.color.gray)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).dontAnimate().into(userImg);
        // A missing gxy or tnb value hides that tag; a present one leaves the tag as the layout
        // shows it.
        if (info.getUser().getGxy() == null) {
            ViewUtil.setGone(gxyTv);
        }
        if (info.getUser().getTnb() == null) {
            ViewUtil.setGone(tnbTv);
        }
        startTime.setText(info.getStart());
        time.setText(info.getEnd());
        zhenduan.setText(info.getDiagnosis());
        report.setText(info.getResult());
        // goodEntries feed the day chart along with the day readings list, and badEntries feed the
        // night chart along with the night readings list.
        show(chart, listview, goodEntries, info.getDay());
        show(nightChart1, nightListview, badEntries, info.getNight());
    }

    private void show(LineChart lineChart, MyListView list, List<List<Entry>> series, List<BloodPressDataBean.DayBean> readings) {
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // series may hold at most three lists, one per SERIES name; an empty series leaves the
        // chart without data.
        if (!series.isEmpty()) {
            LineData data = new LineData();
            for (int i = 0; i < series.size(); i++) {
                LineDataSet set = new LineDataSet(series.get(i), SERIES[i]);
                set.setColor(COLORS[i]);
                data.addDataSet(set);
            }
            lineChart.setData(data);
        }
        // Redraws the chart whether or not data was set.
        lineChart.invalidate();
        // A null readings list shows as an empty list. Each row's title is the reading's time, and
        // its text reads, for example, "收缩压 120  舒张压 80  心率 72".
        list.setAdapter(new TextRowAdapter<BloodPressDataBean.DayBean>(this, readings == null ? new ArrayList<BloodPressDataBean.DayBean>() : readings) {
            @Override
            protected String title(BloodPressDataBean.DayBean item) {
                return item.getDatetime();
            }

            @Override
            protected String info(BloodPressDataBean.DayBean item) {
                return "收缩压 " + item.getSbp() + "  舒张压 " + item.getDbp() + "  心率 " + item.getHeart_pate();
            }
        });
    }

    /**
     * Any click routed here just closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void setPresenter(BloodPressInfoContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
