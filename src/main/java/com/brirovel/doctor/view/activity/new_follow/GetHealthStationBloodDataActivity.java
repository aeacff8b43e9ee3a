/*
 * Lists the blood-pressure readings of the user given by the "userId" extra, 20 per page with
 * pull-to-refresh and load-more, and returns the tapped reading to the caller. onCreate validates
 * the extra and finishes if it is absent; otherwise initView creates the presenter, and onResume
 * then requests page 1. The presenter answers through setDatas, which updates totalCount, replaces
 * or extends lists, and shows the no-data view. A tapped item is put on the launching intent as
 * JSON under "data" and returned with RESULT_OK.
 */
package com.brirovel.doctor.view.activity.new_follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.presenter.contract.new_follow.GetStationBloodContract;
import com.brirovel.doctor.presenter.imp.new_follow.GetStationBloodPresenter;
import com.brirovel.doctor.view.adapter.new_follow.StationBloodAdapter;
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
 * 选择健康小站的血压数据，并把所选数据返回给上一页
 * */

public class GetHealthStationBloodDataActivity extends BaseActivity implements GetStationBloodContract.View{
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private String userId;
    private List<HealthstationBloodData> lists = new ArrayList<>();//血压列表
    StationBloodAdapter adapter;

    private GetStationBloodContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    private int pageIndex = 1;//当前要请求第几页数据
    private int pageSize = 20;//每页条数
    private int totalCount = 0;//总条数

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        // A missing or empty userId ends the screen at once; nothing is bound and mPresenter stays
        // null.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
        } else {
            userId = getIntent().getStringExtra("userId");
            initTitileView();
            ButterKnife.bind(this);
            initNoDataView();
            initView();
            setStatusbar(true);
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        adapter = new StationBloodAdapter(this, lists);
        listview.setAdapter(adapter);

        // Created here; setPresenter may later replace it.
        mPresenter = new GetStationBloodPresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reusing the launching intent sends its original extras, including userId, back
                // along with the chosen reading.
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, userId, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Returns without a request once the pages cover the total, e.g. page 1 × 20 = 20
                // >= 18 readings.
                if ((pageIndex * pageSize) >= totalCount)
                    return;
                pageIndex += 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, userId, false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first, and reloads from page 1, so the
        // response replaces the list.
        if (mPresenter != null) {
            // mPresenter is null here when userId was missing, since initView never ran, so no
            // request is made.
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize, userId, true);
        }
    }

    @Override
    public void setDatas(List<HealthstationBloodData> lists, int totalCount) {
        // Closes both the load-more and refresh indicators, since either path may have sent the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        this.totalCount = totalCount;
        // With 20 per page and 45 readings, page 2 gives 40 < 45, so load-more stays on; page 3
        // gives 60 and turns it off.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
        // The no-data view follows only this response, so an empty later page shows it even when
        // earlier pages are listed. A null response is swapped for an empty list.
        if (lists == null || lists.size() == 0) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        // Page 1 adopts the response list itself; later pages append into it.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        adapter.refreshData(this.lists);

    }

    @Override
    public void setPresenter(GetStationBloodContract.Presenter presenter) {
        // Replaces mPresenter with the given one, overriding the presenter created in initView.
        mPresenter = presenter;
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
                // Leaving through the title controls sets no result, so the caller receives
                // RESULT_CANCELED.
                finish();
                break;
        }
    }
}
