/*
 * Shows a paged, pull-to-refresh list of self-care exam records for the user whose id arrives in
 * the "id" extra, and opens a record's details on tap. Loading goes through
 * SelfCareListContract.Presenter.getData(pageIndex, pageSize, userId). The presenter answers
 * through setData, which replaces or extends hisLists depending on pageIndex and turns load-more
 * on or off from the total count. Refresh, load-more and onResume all share pageIndex, so
 * whichever of them ran last decides how the next setData result is merged.
 */
package com.brirovel.doctor.view.activity.chinamedicine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agentinfo.SelfCareExamBean;
import com.brirovel.doctor.presenter.contract.chinamedicine.SelfCareListContract;
import com.brirovel.doctor.presenter.imp.chinamedicine.SelfCareListPresenter;
import com.brirovel.doctor.view.adapter.chinamedicine.SlefCareHisListAdapter;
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
 * 自理能力测试
 */
public class SelfCareListActivity extends BaseActivity implements SelfCareListContract.View {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SelfCareListContract.Presenter mPresenter;
    SlefCareHisListAdapter adapter;
    /**
     * Backing list handed to the adapter; setData replaces it with the first page and appends each
     * later page.
     */
    private List<SelfCareExamBean> hisLists = new ArrayList<>();

    private ClassicsHeader mClassicsHeader;
    /**
     * 1-based page number; refresh and resume reset it to 1, and only load-more increments it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total record count reported with the last page. With pageSize 10 and totalCount 25, pages 1
     * to 3 are loaded before load-more turns off.
     */
    private int totalCount = 0;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // Without a non-empty "id" extra there is no user to query, so the screen shows a toast
        // and closes before any view is set up.
        if(getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("id");

        initTitileView();
        // Binding must come before initView, which uses the bound listview and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();

        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("自理能力测试");
    }


    @Override
    public void initNoDataView() {
        super.initNoDataView();

    }

    private void initView() {

        adapter = new SlefCareHisListAdapter(SelfCareListActivity.this,hisLists);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(SelfCareListActivity.this, ChinaMedicineInfoActivity.class);
                // The tapped record goes to the detail screen as a JSON string in the "data"
                // extra.
                intent.putExtra("data", JSON.toJSONString(hisLists.get(position)));
                startActivity(intent);


            }
        });

        //刷新
        mPresenter = new SelfCareListPresenter(this);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // would throw here.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize,userId);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Sends no request once the pages loaded so far cover totalCount, e.g. page 3 of
                // size 10 against 25 records gives 30 >= 25.
                if(pageIndex * pageSize >= totalCount){
                    return;
                } else {
                    pageIndex ++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize,userId);
                    }
                }
            }
        });



    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the initial load
        // happens here. It restarts at page 1 so setData replaces the list instead of appending.
        if(mPresenter!=null){
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize,userId);
        }
    }

    @Override
    public void setPresenter(SelfCareListContract.Presenter presenter) {
        // Replaces the presenter created in initView with whichever one the contract hands over.
        mPresenter = presenter;

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

        }
    }

    @Override
    public void setData(List<SelfCareExamBean> data, int totalCount) {
        // Both indicators are stopped because this one callback answers refresh, resume and
        // load-more requests alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only the placeholder depends on this check; the list is still updated below, so an empty
        // first page also clears the old rows.
        if(data==null||data.size()==0){
            showNoDada("暂无数据");
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if(pageIndex==1){
            hisLists=data;
        } else {
            hisLists.addAll(data);
        }
        adapter.refreshData(hisLists);
        // Same coverage test as onLoadMore. With 25 records, page 2 gives 20 < 25, so load-more
        // stays on; page 3 gives 30 >= 25, so it is disabled.
        if(pageIndex * pageSize >= this.totalCount){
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
