/*
 * Shows a paged, pull-to-refresh list of blood pressure records for the user id passed in the
 * intent, and opens a detail or add screen from it. The presenter is asked for a page through
 * getData, and it answers through setDatas. setDatas replaces the list on page 1, appends on later
 * pages, and turns load-more on or off from the total count. onResume, pull-to-refresh and
 * load-more all share pageIndex, so each request must be matched by setDatas for the same page.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.BloodPressPeopleBean;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressDetailContract;
import com.brirovel.doctor.presenter.imp.addedservice.BloodPressPeopleDetailPresenter;
import com.brirovel.doctor.view.adapter.addedservice.BloodPressPeopleDetailAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodPressPeopleDetailctivity extends BaseActivity implements BloodPressDetailContract.View {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    private BloodPressDetailContract.Presenter mPresenter;
    /**
     * The backing list given to the adapter; setDatas may replace the reference, and item clicks
     * read from whichever list is current.
     */
    private List<BloodPressPeopleBean> serviceLists = new ArrayList<>();
    BloodPressPeopleDetailAdapter adapter;
    /**
     * One-based page number; onResume and pull-to-refresh reset it to 1, and load-more increments
     * it only when more records remain.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Total record count reported by the last setDatas call; stays 0 until the first response
     * arrives, so load-more does nothing before then.
     */
    private int totalCount = 0;
    private ClassicsHeader mClassicsHeader;
    private String userid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // Without a non-empty userid the screen cannot request data, so it shows an error toast
        // and closes before binding any views.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userid = getIntent().getStringExtra("userid");
        initTitileView();
        // Binding must come before initView, which uses listview, refreshLayout and addBtn.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("历史记录");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume refreshes the list after returning from the add or
        // detail screens.
        pageIndex = 1;
        mPresenter.getData(pageIndex, pageSize, userid);
    }

    private void initView() {
        addBtn.setImageResource(R.mipmap.add_service_img);
        adapter = new BloodPressPeopleDetailAdapter(this, serviceLists);
        listview.setAdapter(adapter);
        // The presenter is created only here, and onResume calls it without a null check, so
        // initView must run in onCreate first.
        mPresenter = new BloodPressPeopleDetailPresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                  // Status 1 opens the screen whose binding has editable diagnosis and report
                  // fields and a submit button. Any other status opens the screen with read-only
                  // text views. Both receive the record id under the extra key record.
                  if (serviceLists.get(position).getStatus().getValue() == 1) {
                      intent.setClass(BloodPressPeopleDetailctivity.this,BloodPressInfoActivity.class);
                      intent.putExtra("record", serviceLists.get(position).getRecord_id());
                      startActivity(intent);
                  } else {
                      intent.setClass(BloodPressPeopleDetailctivity.this, BloodPressInfoPrewActivity.class);
                      intent.putExtra("record",serviceLists.get(position).getRecord_id());
                      startActivity(intent);
                  }
            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false); //隐藏刷新时间
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, userid);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageSize 15 and totalCount 40: page 1 gives 15 < 40 so page 2
                // loads, 30 < 40 loads page 3, then 45 is not below 40 and nothing loads.
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, userid);
                    }
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(BloodPressDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The title image and title button both close the screen; the add button opens the add screen
     * with the same userid.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                Intent intent = new Intent(this, AddBloodPressActivity.class);
                intent.putExtra("userid", userid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setDatas(List<BloodPressPeopleBean> dataBeans, int totalCounts) {
        // Both indicators are stopped whichever gesture started the request, so the spinner never
        // stays on after a response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view; an empty later page leaves the current list
        // and view as they are.
        if (dataBeans == null || dataBeans.size() == 0) {
            // 显示无数据布局
            if (pageIndex == 1) {
                showNoDada("");
                serviceLists = new ArrayList<>();
            }
        }else {
            dismissNoDada();
        }
        totalCount = totalCounts;
        // Page 1 replaces the whole list so a refresh drops stale rows; later pages append to what
        // is already shown.
        if (pageIndex == 1) {//第一页的直接赋值
            serviceLists = dataBeans;
        } else {
            serviceLists.addAll(dataBeans);//从整体集合中取出来，添加本次的数据
        }
        adapter.refreshData(serviceLists);
        // Example with pageSize 15 and totalCount 30: after page 2, 30 >= 30 so load-more is
        // turned off; after page 1 it stays on.
        if ((pageIndex * pageSize) >= totalCount) {
            refreshLayout.setEnableLoadMore(false);//设置在任何状态下都不能自动加载更多
        } else {
            refreshLayout.setEnableLoadMore(true);//设置在任何状态下都可以自动加载更多
        }
    }
}
