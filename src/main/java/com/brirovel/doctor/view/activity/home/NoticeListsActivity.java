/*
 * Shows a paged list of notices with pull-to-refresh and load-more, opening ArticleInfoActivity
 * with the tapped notice serialized as JSON under "data". The presenter is asked for page
 * pageIndex of size pageSize at startup, on refresh (page reset to 1) and on load-more (page
 * advanced). Results come back through setData, which replaces the list for page 1 and appends for
 * later pages. The totalCount from the last response decides whether load-more stays enabled.
 * onDestroy tells the presenter to finish before the activity is torn down.
 */
package com.brirovel.doctor.view.activity.home;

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
import com.brirovel.doctor.entity.home.NoticeBean;
import com.brirovel.doctor.presenter.contract.home.NoticeListContract;
import com.brirovel.doctor.presenter.imp.home.NoticeListPresenter;
import com.brirovel.doctor.view.adapter.home.NoticeListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoticeListsActivity extends BaseActivity implements NoticeListContract.View{

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    NoticeListAdapter adapter;
    /**
     * Rows currently shown; page 1 replaces this reference rather than clearing it, so the adapter
     * is handed the new list on each update.
     */
    private List<NoticeBean> lists=new ArrayList<>();
    /**
     * One-based page number; setData uses it to tell a first page from a later one.
     */
    private  int pageIndex=1;
    private int pageSize=10;
    /**
     * Total rows across all pages as reported by the last response; 0 until the first response
     * arrives.
     */
    private int totalCount=0;
    private NoticeListContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        ButterKnife.bind(this);
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("通知公告");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView(){
        adapter=new NoticeListAdapter(this,lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(NoticeListsActivity.this,ArticleInfoActivity.class);
                // The tapped position indexes lists, which matches what was last passed to the
                // adapter.
                intent.putExtra("data", JSON.toJSONString(lists.get(i)));
                startActivity(intent);
            }
        });

        mPresenter=new NoticeListPresenter(this);
        // Assumes the layout's refresh header is a ClassicsHeader; the last-refresh time line is
        // switched off.
        mClassicsHeader=(ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes setData treat the response as a replacement.
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData(pageIndex,pageSize);
            }
        });

        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With size 10 and page 2, a total of 20 gives 20 >= 20 and no request, while a
                // total of 25 gives 20 < 25 and page 3 is requested.
                if ((pageIndex * pageSize) >= totalCount)
                    return;
                pageIndex++;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize);
                }
            }
        });

        // Initial load of page 1.
        if (mPresenter != null)
            mPresenter.getData(pageIndex,pageSize);

    }


    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // The presenter is told to finish before super.onDestroy runs.
            mPresenter.finish();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(NoticeListContract.Presenter presenter) {
        mPresenter= presenter;
    }

    @Override
    public Context getContext() {
        return this;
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
    public void setData(List<NoticeBean> data, int totalCount) {
        // Both indicators are stopped, since either a refresh or a load-more may have triggered
        // this response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // The empty-data view is shown only for an empty first page; an empty later page keeps the
        // rows already shown.
        if (pageIndex == 1 && (null == data || 0 == data.size())) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }

        this.totalCount = totalCount;

        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        adapter.refreshData(lists);

        // 加载更多是否展示
        if ((pageIndex * pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }
}
