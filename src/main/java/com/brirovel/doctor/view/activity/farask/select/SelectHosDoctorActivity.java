/*
 * Shows a paged list of doctors for the hospital id passed as "selectHosId" and returns the tapped
 * doctor as JSON. initView requests page 1. Pull-to-refresh resets pageIndex to 1 and reloads, and
 * load-more advances pageIndex while pageIndex * pageSize is below totalCount. setData, called by
 * the presenter, replaces lists on page 1 and appends on later pages. It stores the count passed
 * in and turns load-more on or off with the same comparison. pageIndex, pageSize and totalCount
 * together decide whether another page is requested.
 */
package com.brirovel.doctor.view.activity.farask.select;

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
import com.brirovel.doctor.entity.healthconsult.DoctorBean;
import com.brirovel.doctor.presenter.contract.farask.SelectHosDoctorContract;
import com.brirovel.doctor.presenter.imp.farask.SelectHosDoctorPresenter;
import com.brirovel.doctor.view.adapter.farask.HosDocListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SelectHosDoctorActivity extends BaseActivity implements SelectHosDoctorContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.doc_list)
    ListView docList;

    Intent intent;
    HosDocListAdapter docAdapter;
    /**
     * Backs the adapter; page 1 replaces it and later pages append to it.
     */
    private List<DoctorBean> lists = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;//刷新的头部
    private SelectHosDoctorContract.Presenter mPresenter;
    /**
     * One-based page number: reset by refresh, raised in onLoadMore before the request, and read
     * by setData to choose between replacing and appending.
     */
    private int pageIndex = 1;      //当前的数据页面
    /**
     * Together with totalCount, decides whether a further page exists.
     */
    private int pageSize = 10;//每页加载的条数
    /**
     * Set to an empty string in onCreate and sent as the date argument of every request.
     */
    private String date;   //日期
    /**
     * Total reported with the latest page; it stays 0 until the first setData, so load-more
     * requests nothing before then.
     */
    private int totalCount = 0;
    private String hospitialid;
    private String officeId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_hos_doctor_activity);

        // Bound right after setContentView, before initNoDataView and initView use the views.
        ButterKnife.bind(this);
        intent = getIntent();
        if (intent == null) {
            finish();
        }
        hospitialid = intent.getStringExtra("selectHosId");
        date = "";


        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }


    @Override
    public void initNoDataView() {
        super.initNoDataView();
        // Replaces the placeholder image and text colour set up by the base class.
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医生");

    }

    private void initView() {
        docAdapter = new HosDocListAdapter(this, lists);
        docList.setAdapter(docAdapter);
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mPresenter = new SelectHosDoctorPresenter(this);
        // Stores the same instance again through the contract method.
        setPresenter(mPresenter);

        // The first load always asks for page 1 with an empty date.
        mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
        //自定义头
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                }
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: after page 1, 10 < 25 loads page 2;
                // after page 2, 20 < 25 loads page 3; after page 3, 30 >= 25 requests nothing
                // more.
                if (pageIndex * pageSize < totalCount) {
                    //加载下一页数据
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(date, officeId, hospitialid, pageIndex, pageSize);
                    }
                }
            }
        });

    }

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
    public void setData(List<DoctorBean> list, int count) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The placeholder appears only for an empty first page; an empty later page keeps the rows
        // already shown.
        if ((list == null || list.size() == 0) && pageIndex == 1) {
            showNoDada("暂无医生");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = count;
        // A null list leaves lists unchanged, apart from the reset above on page 1.
        if (list != null) {
            if (pageIndex == 1) {
                lists = list;
            } else {
                // Later pages are appended in place, so earlier rows keep their positions for item
                // clicks.
                lists.addAll(list);
            }
        }
        docAdapter.refreshData(lists);
        // Example: pageIndex 3, pageSize 10 and totalCount 25 give 30 >= 25, so load-more is
        // turned off; with totalCount 0 it is off after the first page.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SelectHosDoctorContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
