/*
 * Lists a user's past mental-stress exam records page by page and opens the detail or a new exam
 * from it. The user id comes from the "id" extra; without it the screen toasts and closes. A
 * presenter loads pages into setData, using pageIndex, pageSize and totalCount, which are shared
 * with the refresh and load-more listeners. Each load restarts at page 1, whether from resume or
 * pull-to-refresh; load-more asks for the next page only while fewer than totalCount items are
 * covered. Tapping a row sends that record as JSON to ChinaMedicineInfoActivity. The add button
 * asks the presenter for exam info, which comes back through setExamData and opens the exam
 * screen.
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
import com.brirovel.doctor.entity.agentinfo.MindExamBean;
import com.brirovel.doctor.presenter.contract.chinamedicine.MindPressHisContract;
import com.brirovel.doctor.presenter.imp.chinamedicine.MindPressHisListPresenter;
import com.brirovel.doctor.view.activity.exam.MindPressExamActivity;
import com.brirovel.doctor.view.adapter.chinamedicine.MindPressHisListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MindPressHisListActivity extends BaseActivity implements MindPressHisContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    MindPressHisListAdapter adapter;
    private MindPressHisContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    /**
     * One-based page number of the last page requested; setData reads it to decide whether to
     * replace or append.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total record count reported with the most recent page; it gates load-more.
     */
    private int totalCount = 0;
    private String userId;
    /**
     * Backing list shown by the adapter; page 1 replaces the reference and later pages append to
     * it.
     */
    private List<MindExamBean> hisLists=new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            userId = getIntent().getStringExtra("id");
            initTitileView();
            ButterKnife.bind(this);
            initNoDataView();
            initView();
            setStatusbar(true);
        }else{
            ToastUtil.toastShortMessage("获取数据出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("心理压力");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        adapter = new MindPressHisListAdapter(this, hisLists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(MindPressHisListActivity.this, ChinaMedicineInfoActivity.class);
                // The tapped record is serialized with fastjson and sent under the "data" key that
                // ChinaMedicineInfoActivity parses.
                intent.putExtra("data", JSON.toJSONString(hisLists.get(position)));
                startActivity(intent);
            }
        });
        mPresenter = new MindPressHisListPresenter(this);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // would throw here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, so setData replaces the list rather
                // than appending.
                pageIndex = 1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex, pageSize, userId);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, size 10 and total 25, 20 < 25, so page 3 is
                // requested. With total 20 no request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if(mPresenter!=null){
                        mPresenter.getData(pageIndex, pageSize, userId);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including first start and return from the detail or exam screen,
        // restarting from page 1 so setData replaces the list. This is where the first load happens.
        if(mPresenter!=null){
            pageIndex = 1;
            mPresenter.getData(pageIndex, pageSize, userId);
        }
    }

    /**
     * Replaces the presenter created in initView with the one given.
     */
    @Override
    public void setPresenter(MindPressHisContract.Presenter presenter) {
        mPresenter = presenter;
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
                    // The exam content is fetched first and reaches the exam screen through
                    // setExamData.
                    mPresenter.getExamInfo();
                }
                break;
        }

    }

    @Override
    public void setData(List<MindExamBean> list,int count) {
        // Both indicators are stopped on every result, since the same callback answers refresh and
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The placeholder reflects only this page's size, so an empty later page also shows "no
        // data".
        if(list == null || list.size()==0){
            showNoDada("暂无数据");
        }else{
            dismissNoDada();
        }
        totalCount = count;
        if (pageIndex == 1) {
            // On page 1 the received list becomes the backing list itself, so later appends and
            // row taps work on that same object.
            hisLists = list;
        } else {
            hisLists.addAll(list);
        }
        adapter.refreshData(hisLists);
        // Load-more turns off once the pages requested cover the total. For example, page 3 with
        // size 10 and total 25 gives 30 >= 25, so it is disabled.
        if(pageIndex * pageSize >= totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setExamData(MindExamBean bean) {
        // The exam definition is passed on as fastjson text under "data".
        Intent intent = new Intent(this,MindPressExamActivity.class);
        intent.putExtra("data",JSON.toJSONString(bean));
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
