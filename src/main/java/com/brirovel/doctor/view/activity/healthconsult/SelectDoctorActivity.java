/*
 * Lists, page by page, the doctors of one department who are free on the selected day. The
 * presenter first returns the days to setTimes, which draws the day row, records the selected day
 * and restarts paging. setData either replaces the list or appends to it depending on pageIndex,
 * and re-enables load-more only while more items remain. Pull-to-refresh, load-more and day taps
 * all call getData with the same day, department and hospital fields.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.TimeBean;
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectDoctorContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.SelectDoctorPresenter;
import com.brirovel.doctor.view.adapter.HealthConsult.DocListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Doctors of one department ("id") of one hospital ("hospitialid"), titled "title", who take the
 * chosen consultation kind on the chosen day (next 30 days). A doctor opens DocInfoActivity ("id").
 */
public class SelectDoctorActivity extends BaseActivity implements SelectDoctorContract.View {
    private SelectDoctorContract.Presenter mPresenter;
    private LinearLayout dayLayout;
    private SmartRefreshLayout refreshLayout;
    private DocListAdapter adapter;
    private List<DoctorBean> lists = new ArrayList<>();
    private List<TimeBean> times = new ArrayList<>();
    private String officeId;
    private String hospitialId;
    private String day;
    /**
     * The page being shown, starting at 1; each getData request sends it together with pageSize.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set from setData's second argument and compared against pageIndex * pageSize as a count of
     * items.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_doctor_activity);
        // Only the department id is required; hospitialid and title may be absent, and hospitialid
        // is passed through unchecked.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("出错了，请稍候再试");
            finish();
            return;
        }
        officeId = getIntent().getStringExtra("id");
        hospitialId = getIntent().getStringExtra("hospitialid");
        initTitileView();
        title_content_tv.setText(getIntent().getStringExtra("title"));
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    private void initView() {
        dayLayout = findViewById(R.id.day_layout);
        refreshLayout = findViewById(R.id.refreshLayout);
        ListView listview = findViewById(R.id.listview);
        adapter = new DocListAdapter(this, lists);
        listview.setAdapter(adapter);
        // The adapter's toSub callback and a tap on the row both open the same doctor page.
        adapter.setListener(new DocListAdapter.onClickListener() {
            @Override
            public void toSub(DoctorBean docterBean) {
                openDoctor(docterBean);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDoctor(lists.get(position));
            }
        });
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the selected day and starts again from page 1.
                pageIndex = 1;
                mPresenter.getData(day, officeId, hospitialId, pageIndex, pageSize);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: on page 2 with pageSize 10 and totalCount 25, 20 < 25, so page 3 is
                // requested; at 30 >= 25 nothing is fetched.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    mPresenter.getData(day, officeId, hospitialId, pageIndex, pageSize);
                }
            }
        });
        mPresenter = new SelectDoctorPresenter(this);
        // The first doctor request is made from setTimes, once the days and the selected day are
        // known.
        mPresenter.getTimes();
    }

    private void openDoctor(DoctorBean bean) {
        Intent intent = new Intent(this, DocInfoActivity.class);
        intent.putExtra("id", bean.getUser_id());
        startActivity(intent);
    }

    @Override
    public void setTimes(List<TimeBean> data) {
        times = data;
        dayLayout.removeAllViews();
        for (final TimeBean bean : times) {
            TextView dayTxt = new TextView(this);
            dayTxt.setText(bean.getShortDate());
            dayTxt.setPadding(24, 24, 24, 24);
            dayTxt.setTextColor(getResources().getColor(bean.isSelect() ? R.color.blue_text : R.color.gray));
            dayTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TimeBean time : times) {
                        time.setSelect(time == bean);
                    }
                    setTimes(times);
                }
            });
            dayLayout.addView(dayTxt);
            // day follows the last selected entry; if none is selected, it keeps its previous
            // value, which is null on the first call.
            if (bean.isSelect()) {
                day = bean.getValue();
            }
        }
        // Each call, whether from the first load or a day tap, restarts at page 1 so setData
        // replaces the list.
        pageIndex = 1;
        mPresenter.getData(day, officeId, hospitialId, pageIndex, pageSize);
    }

    @Override
    public void setData(List<DoctorBean> data, int totalPage) {
        // Both indicators are stopped because setData cannot tell whether a refresh or a load-more
        // called it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data == null) {
            data = new ArrayList<>();
        }
        totalCount = totalPage;
        // Page 1 replaces the list reference and later pages append to it; the row tap reads
        // lists, so it always matches what the adapter shows.
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        if (lists.size() == 0) {
            showNoDada("暂无医生");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(lists);
        // Example: 10 doctors on page 1 with totalCount 10 gives 10 < 10 false, so load-more is
        // turned off.
        refreshLayout.setEnableLoadMore(pageIndex * pageSize < totalCount);
    }

    @Override
    public void setPresenter(SelectDoctorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
