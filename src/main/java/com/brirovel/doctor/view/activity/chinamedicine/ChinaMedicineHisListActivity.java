/*
 * Shows the paged history of one user's traditional Chinese medicine constitution assessments and
 * lets the doctor start a new one. The user id comes from the "id" extra; the presenter fetches
 * pages with getData and the results return through setData, which replaces or extends hisLists
 * and toggles load-more. Pull-to-refresh and every onResume reload page 1, load-more asks for the
 * next page while the pages read cover fewer than totalCount items, and tapping a row opens
 * ChinaMedicineInfoActivity with that record as JSON. The add button requests exam info, which
 * arrives in setExamData and opens ChinaMedicineExamActivity.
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
import com.brirovel.doctor.entity.agentinfo.ZYExamBean;
import com.brirovel.doctor.presenter.contract.chinamedicine.ChinaMedicineHisContract;
import com.brirovel.doctor.presenter.imp.chinamedicine.ChinaMedicineHisListPresenter;
import com.brirovel.doctor.view.activity.exam.ChinaMedicineExamActivity;
import com.brirovel.doctor.view.adapter.chinamedicine.MedicineHisListAdapter;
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
 * 中医体质辨识记录列表
 */
public class ChinaMedicineHisListActivity extends BaseActivity implements ChinaMedicineHisContract.View {
    @BindView(R.id.listview)
    ListView         listview;
    MedicineHisListAdapter adapter;
    @BindView(R.id.add_btn)
    ImageView        addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list shared with the adapter and the row click handler; setData replaces it on page
     * 1 and appends to it on later pages.
     */
    private List<ZYExamBean> hisLists = new ArrayList<>();
    /**
     * 1-based number of the last requested page; with pageSize and totalCount it decides whether
     * more pages exist.
     */
    private int              pageIndex = 1;
    private int              pageSize = 10;
    /**
     * Total record count reported with the latest page.
     */
    private int              totalCount = 0;
    private ClassicsHeader   mClassicsHeader;
    private String           userId;
    private ChinaMedicineHisContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // Without a user id no query can be made, so the screen closes before any view is bound.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
            return;
        }

        userId = getIntent().getStringExtra("id");
        initTitileView();
        // Binding must come before initView, which uses listview and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("中医体质辨识");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView(){
        adapter = new MedicineHisListAdapter(this, hisLists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(ChinaMedicineHisListActivity.this, ChinaMedicineInfoActivity.class);
                // position indexes hisLists directly, so this relies on hisLists being the list
                // the adapter last received.
                intent.putExtra("data", JSON.toJSONString(hisLists.get(position)));
                startActivity(intent);
            }
        });

        mPresenter = new ChinaMedicineHisListPresenter(this);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page, and setData then replaces the list.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, userId);
                }
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: pages 2 and 3 are requested (10 <
                // 25, 20 < 25), then 30 >= 25 stops further requests.
                if(pageIndex*pageSize < totalCount){
                    ++pageIndex;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, userId);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to this screen, reloading page 1 every time; the
        // null check covers an onCreate that closed the screen before initView created the
        // presenter.
        if (mPresenter != null) {
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize, userId);
        }
    }

    @Override
    public void setPresenter(ChinaMedicineHisContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                if (mPresenter != null) {
                    mPresenter.getZYExamInfo(userId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<ZYExamBean> data, int allNum) {
        // Both indicators are finished because a page can arrive from refresh, load-more or
        // onResume.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(data == null || data.size() == 0){
            showNoDada("暂无数据");
        }else {
            dismissNoDada();
        }
        totalCount = allNum;
        // Page 1 takes the returned list itself as the new backing list instead of copying into
        // it; later pages append to it.
        if (pageIndex == 1) {
            hisLists = data;
        } else {
            hisLists.addAll(data);
        }
        adapter.refreshData(hisLists);

        //已加载完全部数据时关闭加载更多
        if(pageIndex*pageSize >= totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setExamData(ZYExamBean zyExamBean) {
        Intent intent = new Intent(this, ChinaMedicineExamActivity.class);
        intent.putExtra("data", JSON.toJSONString(zyExamBean));
        startActivity(intent);
    }
}
