/*
 * Shows a paged list of review records fetched through a presenter, where pull-to-refresh reloads
 * the first page and pull-up loads the next. initView builds the adapter over the shared lists
 * field, creates the presenter and requests page 1. The presenter answers through setData, which
 * replaces or extends lists, hands it to the adapter and turns load-more on or off based on
 * totalCount. pageIndex is shared state: the listeners change it before requesting data, and
 * setData reads it to choose between replacing and appending. Tapping a row opens a details screen
 * with that row's doctor_auth_id.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.presenter.contract.mine.VallsitContract;
import com.brirovel.doctor.presenter.imp.mine.VallistPresenter;
import com.brirovel.doctor.view.adapter.mine.ValStatListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ValListsActivity extends BaseActivity implements VallsitContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listview)
    ListView listView;

    private ClassicsHeader mClassicsHeader;
    /**
     * Backs both the adapter and row clicks; setData can swap in a different list object, so it
     * always pushes the current one to the adapter.
     */
    private List<ValBean> lists = new ArrayList<>();

    ValStatListAdapter adapter;
    protected VallsitContract.Presenter mPresenter;
    /**
     * 1-based number of the last requested page; setData assumes it still matches the page the
     * incoming data belongs to.
     */
    private int pageIndex = 1;
    private int pageSize = 20;// 每页显示20条数据
    /**
     * Total record count last reported by the presenter; starting at 0 makes load-more request
     * nothing until a first page has arrived.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        // Binding must come before initView, which uses refreshLayout and listView.
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("审核记录");
    }

    private void initView() {
        adapter = new ValStatListAdapter(this, lists);
        listView.setAdapter(adapter);

        // The presenter is created after the adapter exists, since its reply goes through setData,
        // which calls adapter.refreshData.
        mPresenter = new VallistPresenter(this);
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ValListsActivity.this, CertificatPreInfoActivity.class);
                // position indexes the current lists field, which is what the adapter was last
                // refreshed with.
                intent.putExtra("id", lists.get(position).getDoctor_auth_id());
                startActivity(intent);
            }

        });

        // The cast assumes the layout's refresh header is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so setData replaces the list rather than
                // appending.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 20 and totalCount 45: 1*20 < 45 requests page 2, 2*20 < 45
                // requests page 3, then 3*20 >= 45 requests nothing.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize);
                    }
                }
            }
        });

    }


    @Override
    public void setData(List<ValBean> data, int totalCount) {
        // Both indicators are stopped whichever gesture started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null || data.size() == 0) {
            showNoDada("暂无数据");
            this.lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list, and later pages append to it.
        if (pageIndex == 1) {
            this.lists = data;
        } else {
            this.lists.addAll(data);
        }
        adapter.refreshData(lists);
        // Same test as the load-more listener: with pageSize 20 and totalCount 40, page 2 gives 40
        // >= 40, so pull-up is turned off.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);//ListView数据全部加载完毕，不允许上拉
        } else {
            refreshLayout.setEnableLoadMore(true);//ListView还有几条数据，允许上拉加载更多
        }
    }

    @Override
    public void setPresenter(VallsitContract.Presenter presenter) {
        // Lets a presenter replace the one created in initView.
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
