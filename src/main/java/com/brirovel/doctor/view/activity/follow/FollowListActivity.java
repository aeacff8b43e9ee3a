/*
 * Lists follow-up records page by page under two tabs that select state 1 or state 2. Each request
 * goes through the presenter with pageIndex, pageSize and state, and the results come back through
 * setDatas. setDatas replaces the list on page 1, appends on later pages, and turns load-more on
 * or off by comparing pageIndex*pageSize with totalCount. Tab clicks, pull-to-refresh and onResume
 * all reset the list to page 1. Row taps and the adapter's two callbacks open other screens,
 * passing the FollowBean as a fastjson string under the key "item".
 */
package com.brirovel.doctor.view.activity.follow;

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

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.follow.FollowBean;
import com.brirovel.doctor.presenter.contract.follow.FollowListContract;
import com.brirovel.doctor.presenter.imp.follow.FollowListPresenter;
import com.brirovel.doctor.view.activity.new_follow.CreateFollowSearchActivity;
import com.brirovel.doctor.view.adapter.follow.FollowAdapter;
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FollowListActivity extends BaseActivity implements FollowListContract.View{

    private FollowListContract.Presenter mPresenter;
    @BindView(R.id.centertabview)
    CenterTabView centerTabView;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    FollowAdapter adapter;
    /**
     * Holds the same list the adapter shows, so a tapped position indexes the right record; on
     * page 1 it becomes the presenter's list itself, not a copy.
     */
    private List<FollowBean> lists=new ArrayList<FollowBean>();
    /**
     * One-based; pageIndex*pageSize is the count of rows loaded so far, assuming every page before
     * the last was full.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    private ClassicsHeader mClassicsHeader;
    /**
     * Set to 1 by the left tab and to 2 by the right tab, and sent with every request.
     */
    private int state=1;//1 待处理 2 已处理

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_list_layout);
        initTitileView();
        // Binding runs before initNoDataView and initView, which use the bound views.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("随访管理");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        adapter=new FollowAdapter(this,lists);
        listview.setAdapter(adapter);
        adapter.setLisenters(new FollowAdapter.OnClickLisenter() {
            @Override
            public void cancle(FollowBean item) {
                Intent intent=new Intent(FollowListActivity.this,CancleFollowActivity.class);
                intent.putExtra("item", JSON.toJSONString(item));
                startActivity(intent);
            }

            @Override
            public void submit(FollowBean item) {
                Intent intent=new Intent(FollowListActivity.this,FollowActivity.class);
                intent.putExtra("item", JSON.toJSONString(item));
                startActivity(intent);
            }
        });
        // The presenter is created only here, so it already exists when onResume makes the first
        // request.
        mPresenter=new FollowListPresenter(this);
        centerTabView.setTabValue("待处理","","已处理");
        // The center tab is given an empty label and disabled, and its click handler does nothing.
        centerTabView.disableCenter();
        centerTabView.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {

                // Resetting pageIndex before the request makes setDatas replace the other tab's
                // rows instead of appending to them.
                state=1;
                pageIndex=1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize, state);
                }
            }

            @Override
            public void onRightClick() {
                state=2;
                pageIndex=1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize, state);
                }
            }

            @Override
            public void onCenterClick() {

            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(FollowListActivity.this,FollowInfoActivity.class);
                intent.putExtra("item", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新第一页
                pageIndex=1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,state);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests only while rows remain: with pageIndex 2, pageSize 10 and totalCount
                // 25, 20 < 25 loads page 3; with totalCount 20 nothing is requested, and setDatas
                // has already turned load-more off in that case.
                if(pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if(mPresenter!=null){
                        mPresenter.getData(pageIndex,pageSize,state);
                    }
                }
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        if(mPresenter!=null){
            // Runs on the first show and on every return from a child screen, reloading the
            // first page for the current state.
            pageIndex=1;
            mPresenter.getData(pageIndex,pageSize, state);
        }
    }

    @Override
    public void setDatas(List<FollowBean> list, int totalCount) {
        // Both indicators are stopped on every response, because it cannot tell whether the
        // request came from a refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The no-data view appears only for an empty first page; an empty later page leaves the
        // rows already loaded on screen.
        if((list==null||list.size()==0)&&pageIndex==1){
            showNoDada("");
            lists=new ArrayList<FollowBean>();
        }else {
            dismissNoDada();
        }
        this.totalCount=totalCount;
        if(pageIndex==1){
            if(list!=null){
                // A null list on page 1 with a nonzero pageIndex path is kept out; an empty page 1
                // has already reset lists above.
                this.lists=list;
            }
        }else if(list!=null){
            this.lists.addAll(list);
        }

        adapter.refreshData(this.lists);
        // Example: page 1 returns 10 rows with totalCount 10, so 10 >= 10 turns load-more off;
        // with totalCount 15 it stays on for page 2.
        if(pageIndex*pageSize>=this.totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(FollowListContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but,R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                //添加随访
                startActivity(new Intent(this, CreateFollowSearchActivity.class));
                break;
        }
    }
}
