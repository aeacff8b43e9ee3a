/*
 * Pages through remote consultations in two tabs, sent applications (selectType 1) and received
 * ones (selectType 2). Each tab has its own list and adapter, but both share one ListView, refresh
 * layout and set of paging counters. Tab clicks, pull-to-refresh and load-more all call the
 * presenter with the current page. Results come back through setSend or setReceover, which replace
 * the list on page 1 and append on later pages, then turn load-more on or off from totalCount.
 * Tapping a row opens the detail screen for the active tab.
 */
package com.brirovel.doctor.view.activity.farask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.presenter.contract.health.FarAskListContract;
import com.brirovel.doctor.presenter.imp.health.FarAskListPresenter;
import com.brirovel.doctor.view.adapter.farask.MyFarAskAdapter;
import com.brirovel.doctor.view.adapter.farask.MyReceiveFarAskAdapter;
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Module:   远程会诊
 **/

public class FarAskListActivity extends BaseActivity implements FarAskListContract.View {

    private List<SendFarAskBean> sends = new ArrayList<>();
    private List<ReceiveFarAskBean> receives = new ArrayList<>();


    /**
     * One-based page number, shared by both tabs and reset to 1 on every tab switch and refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total record count from the latest response; load-more is allowed only while pageIndex *
     * pageSize is below it.
     */
    private int totalCount = 0;

    private int selectType = 1;//切换状态 1：申请 2 接收

    /**
     * Sent unchanged with every request.
     */
    private int state = 3;

    @BindView(R.id.check_in_list)
    ListView listview;

    MyFarAskAdapter sendAdapter;
    MyReceiveFarAskAdapter receiveAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private FarAskListContract.Presenter mPresenter;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    private ClassicsHeader mClassicsHeader;

    @BindView(R.id.center_tabview)
    CenterTabView centerTab;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.far_ask_layout);
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("远程会诊");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }


    private void initView() {

        // Only the two outer tabs are used; the center label is set empty and onCenterClick does
        // nothing.
        centerTab.disableCenter();
        centerTab.setTabValue("申请", "", "接收");
        centerTab.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // The page is reset to 1 so the response replaces this tab's list instead of
                // appending to it. The last argument is true here and on the first load, and false
                // for refresh-layout requests.
                listview.setAdapter(sendAdapter);
                selectType = 1;
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, state, selectType, true);
                }
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                listview.setAdapter(receiveAdapter);
                selectType = 2;
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, state, selectType, true);
                }
            }
        });

        sendAdapter = new MyFarAskAdapter(this, sends);
        receiveAdapter = new MyReceiveFarAskAdapter(this, receives);
        listview.setAdapter(sendAdapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes sends or receives according to selectType, so the adapter shown
                // must always match selectType, which the tab handlers keep in step.
                if (selectType == 1) {//申请

                    intent.setClass(FarAskListActivity.this, BaseFarAskDetailActivity.class);
                    intent.putExtra("id", sends.get(position).getRecord_id());
                    startActivity(intent);

                } else {//接收


                    intent.setClass(FarAskListActivity.this, ReceiveFarAskDetailActivity.class);
                    intent.putExtra("id", receives.get(position).getRecord_id());
                    startActivity(intent);

                }
            }
        });


        // The presenter is built after the adapters, so the first response finds them ready.
        mPresenter = new FarAskListPresenter(this);

        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, state, selectType, true);
        }

        //下拉刷新
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-updated time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, state, selectType, false);
                }
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With pageSize 10 and totalCount 25, page 2 gives 20 < 25, so page 3 is
                // requested. At page 3, 30 is not below 25, so nothing more is fetched.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex += 1;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, state, selectType, false);
                    }
                }
            }
        });

    }


    @Override
    public void setPresenter(FarAskListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;

        }
    }


    @Override
    public void setReceover(List<ReceiveFarAskBean> data, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The "no data" notice appears only for an empty first page; an empty later page keeps the
        // rows already shown.
        if (pageIndex == 1 && (data == null || data.size() == 0)) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            // On page 1 the field takes the response list itself, so later pages append to that
            // list.
            receives = data;
        } else {
            receives.addAll(data);
        }
        receiveAdapter.refreshData(receives);
        // With totalCount 8 on page 1, 10 >= 8 turns load-more off; with totalCount 15 it stays on
        // for page 2.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public void setSend(List<SendFarAskBean> data, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (pageIndex == 1 && (data == null || data.size() == 0)) {
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            sends = data;
        } else {
            sends.addAll(data);
        }
        sendAdapter.refreshData(sends);
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    @Override
    public Context getContext() {
        return this;
    }
}
