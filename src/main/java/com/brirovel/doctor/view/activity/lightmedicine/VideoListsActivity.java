/*
 * Shows a paged, searchable list of video consultation records, split across four status tabs, and
 * opens a detail screen for a tapped row. Every query goes through the presenter's getData with
 * the page, page size, status code, search text and user id. The presenter answers through
 * setData, which replaces or appends to lists and decides whether more pages can load. The tab,
 * search, refresh, load-more and resume paths all share pageIndex, status and totalCount, so each
 * path sets or reads them before it queries.
 */
package com.brirovel.doctor.view.activity.lightmedicine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.contract.lightmedicine.VideoListContract;
import com.brirovel.doctor.presenter.imp.lightmedicine.VideokListPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.farask.AddFarAskActivity;
import com.brirovel.doctor.view.activity.health.AskDetailActivity;
import com.brirovel.doctor.view.adapter.health.OnlineAskAdapter;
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

public class VideoListsActivity extends BaseActivity implements VideoListContract.View {
    @BindView(R.id.center_tab_layout)
    FourCenterTabView centerTab;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;

    OnlineAskAdapter adapter;
    private ClassicsHeader mClassicsHeader;
    /**
     * Tab to preselect, taken from the "index" extra; 0 makes onResume query directly instead of
     * checking a tab.
     */
    private int index = 0;
    private List<OnlineAskBean> lists = new ArrayList<>();
    /**
     * Page numbers start at 1; every path except load-more resets to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String userId, userName;

    private VideoListContract.Presenter mPresenter;
    /**
     * Total reported by the last setData, read by both the load-more guard and the load-more
     * toggle.
     */
    private int totalCount = 0;
    /**
     * Status code sent with each query; the four tabs set 2, 1, 3 and 4 in order, so 2 matches the
     * first tab.
     */
    int status = 2;//默认是进行中

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_four_tab_search_listview_layout);
        // Without the extras, index keeps 0 and userId stays null until the check below.
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
            userId = getIntent().getStringExtra("userid");
        }

        initNoDataView();
        initTitileView();

        // Binding must come before the searchRel check and initView, which both use the bound
        // views.
        ButterKnife.bind(this);

        // An empty user id is sent as "" in every query and shows the search bar; a given user id
        // hides it.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
            ViewUtil.setVisible(searchRel);
        } else {
            ViewUtil.setGone(searchRel);
        }

        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("视频问诊");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        ViewUtil.setGone(addBtn);

        centerTab.setTabValue("进行中", "待接收", "已完成", "已拒绝");
        // Each tab restarts at page 1 with its own status and the current search text, passing
        // true as the last argument, as search and resume also do.
        centerTab.setTabClickListener(new FourCenterTabView.onTabClickListener() {
            @Override
            public void tabClick1() {//进行中
                pageIndex = 1;
                status = 2;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }

            }

            @Override
            public void tabClick2() {//未处理
                pageIndex = 1;
                status = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }

            @Override
            public void tabClick3() {//已完成
                pageIndex = 1;
                status = 3;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }

            @Override
            public void tabClick4() {//已拒绝
                pageIndex = 1;
                status = 4;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }
        });
        searchEd.setHint("请输入姓名、身份证号码");

        // setData later replaces lists with a new list and passes it to the adapter through
        // refreshData.
        adapter = new OnlineAskAdapter(this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VideoListsActivity.this, AskDetailActivity.class);
                // position indexes lists, so lists must match what the adapter shows; the row
                // travels to the detail screen as a JSON string under "item".
                intent.putExtra("item", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });


        // Created here, after the views are bound; setPresenter can replace it.
        mPresenter = new VideokListPresenter(this);
        // The layout's refresh header must be a ClassicsHeader or this cast throws.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page 1 with the current status and text, passing false
                // as the last argument.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With pageSize 10 and totalCount 25, pages 2 and 3 are requested (10 < 25, 20 <
                // 25), then 30 < 25 fails and nothing is sent.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, false);
                    }
                }
            }
        });
    }

    @Override
    public void setPresenter(VideoListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                Intent intent2 = new Intent(this, AddFarAskActivity.class);
                startActivity(intent2);
                break;
            case R.id.search_tv:
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
                // Hides the soft keyboard after the search has been sent.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void setData(List<OnlineAskBean> value, int totalcount) {
        // Both loading indicators are finished, whichever path started the query.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data text and starts an empty list; an empty later page
        // leaves the shown rows alone.
        if (value == null || value.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无数据");
                lists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }
        totalCount = totalcount;
        // Page 1 replaces the list, and later pages append to it, so rows build up across
        // load-more calls.
        if (pageIndex == 1) {
            lists = value;
        } else {
            lists.addAll(value);
        }
        adapter.refreshData(lists);

        // Matches the load-more guard: with pageSize 10 and totalCount 10, page 1 gives 10 >= 10
        // and loading more is turned off.
        if (pageIndex * pageSize >= totalCount) {//累加的 叠加的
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail screen; with index 0 it
        // reloads page 1 for the current tab and text, otherwise it only selects tab index.
        if (index == 0) {
            pageIndex = 1;
            if (mPresenter != null) {
                mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
            }
        } else {
            centerTab.setChecked(index);
        }
    }
}
