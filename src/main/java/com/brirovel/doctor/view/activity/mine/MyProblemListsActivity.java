/*
 * Shows a paged, pull-to-refresh list of questions, where tapping an entry opens a detail screen.
 * onCreate sets the layout and binds the views, then initView builds the adapter, wires item
 * clicks and the refresh and load-more listeners, and asks MyProblemListPresenter for page 1. The
 * presenter answers through setDatas, which replaces the list on page 1 or appends on later pages,
 * stores the total and enables load-more only while rows remain. pageIndex, pageSize and
 * totalCount are shared between the listeners and setDatas, so a listener sets pageIndex before it
 * requests, because setDatas reads pageIndex to choose replace or append.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.QuestionEntity;
import com.brirovel.doctor.presenter.contract.health.ProblemListContract;
import com.brirovel.doctor.presenter.imp.mine.MyProblemListPresenter;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.view.activity.health.ProblemInfoActivity;
import com.brirovel.doctor.view.adapter.health.QuestListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的回复问题列表
 */
public class MyProblemListsActivity   extends BaseActivity
        implements ProblemListContract.View  {


    @BindView(R.id.banner)
    ImageView bannerImg;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    QuestListAdapter docAdapter;

    private ProblemListContract.Presenter mPresenter;

    /**
     * Backing list for the adapter; it is reassigned on page 1 and handed to the adapter again
     * through refreshData after every response.
     */
    private List<QuestionEntity> lists = new ArrayList<>();

    /**
     * 1-based page counter; refresh resets it to 1 and load-more increments it before each
     * request.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total row count from the latest response; it decides whether load-more stays enabled.
     */
    private int totalCount = 0;
    private ClassicsHeader mClassicsHeader;  //这里用的是官方默认的经典样式，支持调样式。

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_list_layout);
        initTitileView();
        // Binding must come after setContentView, so the ids resolve, and before initView, which
        // uses listview, bannerImg and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("回复问题列表");

    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {
        docAdapter = new QuestListAdapter(this, lists);
        listview.setAdapter(docAdapter);

        // The banner is as wide as the screen and half as tall, e.g. 1080 px wide gives 540 px
        // high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() * 1 / 2);
        bannerImg.setLayoutParams(params);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           @Override
           public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
               Intent intent = new Intent(MyProblemListsActivity.this, ProblemInfoActivity.class);
               // The tapped entry goes to the detail screen as a JSON string under "item";
               // position i indexes lists, which is the same list the adapter was last given in
               // setDatas.
               intent.putExtra("item", JSON.toJSONString(lists.get(i)));
               startActivity(intent);
           }
       });

        mPresenter = new MyProblemListPresenter(this);
        if (mPresenter != null) {
           mPresenter.getDetail(pageIndex, pageSize, "", true);
       }


        // The cast assumes the layout's refresh header is a ClassicsHeader, and any other header
        // type throws here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//隐藏时间

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, so setDatas will replace the list rather
                // than append to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getDetail(pageIndex, pageSize, "", false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is requested only while the rows loaded so far are fewer than the
                // total. With pageSize 10 and totalCount 25, page 2 (10 < 25) and page 3 (20 < 25)
                // are fetched, and then 30 ≥ 25 stops.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getDetail(pageIndex, pageSize, "", false);
                    }
                }
            }
        });
    }

    @Override
    public void setDatas(List<QuestionEntity> item, int total_count) {
        // Both indicators are finished whichever action started the load, so neither spinner is
        // left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view, while an empty later page keeps the rows
        // already shown.
        if (item == null || item.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无问题");
                lists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }
        totalCount = total_count;
        // Page 1 replaces the list so a refresh drops stale rows; later pages are appended.
        if (pageIndex == 1) {
            lists = item;
        } else {
            lists.addAll(item);
        }

        docAdapter.refreshData(lists);

        // This uses the same rule as onLoadMore, e.g. page 3 of size 10 against a total of 25
        // gives 30 ≥ 25, so load-more is turned off.
        if (pageIndex * pageSize < totalCount) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);
        }
    }


    /**
     * Both title-bar back views simply close the screen.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(ProblemListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
