/*
 * Shows a paged, searchable list of ReceiveFarAskBean records under four status tabs and opens
 * ReceiveFarAskDetailActivity for a tapped row. Loads go through
 * MyReceiveFaraskContract.Presenter.getData with the shared pageIndex, pageSize, status and search
 * text. Results come back through setData, which replaces the rows on page 1 and appends them on
 * later pages. The screen reuses the four-tab search layout, relabels its tabs and passes the add
 * button to ViewUtil.setGone. An optional "index" intent extra lets onResume select a starting tab
 * instead of loading the default status.
 */
package com.brirovel.doctor.view.activity.farask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.farask.ReceiveFarAskBean;
import com.brirovel.doctor.presenter.contract.farask.MyReceiveFaraskContract;
import com.brirovel.doctor.presenter.imp.farask.MyReceiveFaraskListPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.farask.MyReceiveFarAskAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.brirovel.doctor.view.wighet.FourCenterTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyReceiveFaraskListsActivity extends BaseActivity implements MyReceiveFaraskContract.View {

    @BindView(R.id.add_btn)
    ImageView addBtn;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    MyReceiveFarAskAdapter adapter;
    /**
     * Rows behind both the adapter and item clicks; on page 1 setData replaces this reference, and
     * on later pages it appends to it.
     */
    private List<ReceiveFarAskBean> lists = new ArrayList<>();
    private MyReceiveFaraskContract.Presenter mPresenter;
    /**
     * pageIndex counts from 1, and only the load-more callback increments it; totalCount is the
     * total reported with the last setData.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    /**
     * Starts at 2, matching what the first tab sets, so the initial load and the first tab ask for
     * the same status.
     */
    int status = 2;
    @BindView(R.id.center_tab_layout)
    FourCenterTabView centerTab;
    /**
     * Tab index from the "index" extra; 0, also used when the extra is absent, means onResume
     * loads the default status, and any other value goes to centerTab.setChecked.
     */
    private int index = 0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.base_four_tab_search_listview_layout);
        if (getIntent() != null) {
            // getIntExtra returns the default 0 when the key is missing, so a plain launch behaves
            // like index 0.
            index = getIntent().getIntExtra("index", 0);
        }
        this.initNoDataView();
        this.initTitileView();
        ButterKnife.bind(this);
        this.initNoDataView();
        this.initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我收到的");
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }
    private void initView(){

        ViewUtil.setGone(addBtn);
        // The first to fourth tabs map to status 2, 1, 3 and 4 in the listener below, so these
        // labels and those codes have to change together.
        centerTab.setTabValue("进行中", "待接收", "已完成", "已拒绝");
        centerTab.setTabClickListener(new FourCenterTabView.onTabClickListener() {
            @Override
            public void tabClick1() {
                pageIndex = 1;
                status = 2;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
            }

            @Override
            public void tabClick2() {
                pageIndex = 1;
                status = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
            }

            @Override
            public void tabClick3() {
                pageIndex = 1;
                status = 3;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
            }

            @Override
            public void tabClick4() {
                pageIndex = 1;
                status = 4;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
            }
        });

        searchEd.setHint("请输入姓名、编码、身份证号码");
        adapter = new MyReceiveFarAskAdapter(this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyReceiveFaraskListsActivity.this, ReceiveFarAskDetailActivity.class);
                // Row ids come from this.lists, the list setData last handed to the adapter.
                intent.putExtra("id", lists.get(position).getRecord_id());
                startActivity(intent);
            }
        });
        // Until this assignment mPresenter is null, which is why each load path checks it first.
        mPresenter = new MyReceiveFaraskListPresenter(this);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is made once pageIndex * pageSize reaches totalCount; with totalCount
                // 12, page 2 is fetched (10 < 12), then 20 >= 12 stops it.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                    }
                }
            }
        });
    }
    @Override
    public void setPresenter(MyReceiveFaraskContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
    @Override
    public Context getContext() {
        return this;
    }
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                pageIndex = 1;
                if(mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,status, searchEd.getText().toString(),true);
                }
                // The keyboard is hidden from whichever view holds focus; getCurrentFocus returns
                // null when nothing is focused, and the call is then skipped.
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (this.getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }
    /**
     * Called by the presenter for each page. It ends both refresh-layout animations and shows the
     * no-data view only when page 1 is empty. For an empty page it still records totalCount, so
     * load-more can be switched off.
     */
    @Override
    public void setData(List<ReceiveFarAskBean> lists, int totalCount) {
        this.refreshLayout.finishLoadMore();
        this.refreshLayout.finishRefresh();
        if (lists == null || lists.size() == 0) {
            if (pageIndex == 1) {
                this.showNoDada("暂无数据");
            }
            lists = new ArrayList<>();
        } else {
            this.dismissNoDada();
        }
        this.totalCount = totalCount;
        // A first page replaces the rows after a tab change, search, refresh or resume; a later
        // page is appended to them.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        adapter.refreshData(this.lists);
        // With totalCount 10, page 1 already gives 10 >= 10 and turns load-more off; with
        // totalCount 11, it stays on for one more page.
        if (pageIndex * pageSize >= this.totalCount) {
            this.refreshLayout.setEnableLoadMore(false);
        } else {
            this.refreshLayout.setEnableLoadMore(true);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // a tab index passed in the intent selects that tab instead of loading the default list
        if(index==0) {
            pageIndex = 1;
            if (mPresenter != null) {
                mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
            }
        }else{
            // index is read only in onCreate and never reset, so every resume reselects this tab
            // instead of calling getData here.
            centerTab.setChecked(index);
        }
    }
}
