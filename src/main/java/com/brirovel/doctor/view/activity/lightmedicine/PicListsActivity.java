/*
 * Shows a paged, searchable list of OnlineAskBean records split into four status tabs, and opens a
 * detail screen for a tapped row. Every load goes through the presenter's getData using the shared
 * pageIndex, pageSize, status, search text and userId fields. The presenter answers through
 * setData, which replaces checks on page 1 and appends to it on later pages. Tab clicks, search,
 * resume and pull-to-refresh restart at page 1. Load-more advances pageIndex only while pageIndex
 * * pageSize is below totalCount.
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
import com.brirovel.doctor.presenter.contract.lightmedicine.PicListContract;
import com.brirovel.doctor.presenter.imp.lightmedicine.PickListPresenter;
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

public class PicListsActivity extends BaseActivity implements PicListContract.View {

    @BindView(R.id.center_tab_layout)
    FourCenterTabView centerTab;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    private ClassicsHeader mClassicsHeader;

    private PicListContract.Presenter mPresenter;
    /**
     * Tab to preselect, read from the "index" extra; 0 makes onResume fetch data directly instead
     * of calling setChecked.
     */
    private int index = 0;
    /**
     * Rows behind the adapter; setData swaps this reference on page 1, appends to it on later
     * pages, and hands it to adapter.refreshData each time.
     */
    private List<OnlineAskBean> checks = new ArrayList<>();
    /**
     * pageIndex is 1-based; totalCount holds the total from the last setData and drives both the
     * load-more guard and setEnableLoadMore.
     */
    private int pageIndex = 1, pageSize = 10, totalCount = 0;
    /**
     * Status code sent with every request; it starts at 2, the same value the first tab sets.
     */
    int status = 2;
    OnlineAskAdapter adapter;
    /**
     * Comes from the "userid" extra; onCreate turns null or empty into "" before any request can
     * run.
     */
    private String userId;
    private String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_four_tab_search_listview_layout);
        if (getIntent() != null) {
            index = getIntent().getIntExtra("index", 0);
            userId = getIntent().getStringExtra("userid");
        }
        initNoDataView();
        initTitileView();
        // Binding must come before initView and the searchRel check below, because both use the
        // annotated fields.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        // With no userId the search bar is shown; a supplied userId hides it, so only the list for
        // that userId is browsed.
        if (TextUtils.isEmpty(userId)) {
            userId = "";
            ViewUtil.setVisible(searchRel);
        } else {
            ViewUtil.setGone(searchRel);
        }
        setStatusbar(true);
    }

    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("图文问诊");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        // The add button is hidden, although onViewClicked still routes add_btn to
        // AddFarAskActivity.
        ViewUtil.setGone(addBtn);
        centerTab.setTabValue("进行中", "待接收", "已完成", "已拒绝");
        // Each tab resets to page 1 and sends its own status: first tab 2, second 1, third 3,
        // fourth 4. The last getData argument is true here and false for pull-to-refresh and
        // load-more.
        centerTab.setTabClickListener(new FourCenterTabView.onTabClickListener() {
            @Override
            public void tabClick1() {
                pageIndex = 1;
                status = 2;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }

            @Override
            public void tabClick2() {
                pageIndex = 1;
                status = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }

            @Override
            public void tabClick3() {
                pageIndex = 1;
                status = 3;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }

            @Override
            public void tabClick4() {
                pageIndex = 1;
                status = 4;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
            }
        });
        searchEd.setHint("请输入姓名、身份证号码");
        adapter = new OnlineAskAdapter(this, checks);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(PicListsActivity.this, AskDetailActivity.class);
                // The tapped row is serialized with fastjson and passed as the "item" extra; i
                // indexes checks, so checks must be the list the adapter last received.
                intent.putExtra("item", JSON.toJSONString(checks.get(i)));
                startActivity(intent);

            }
        });
        mPresenter = new PickListPresenter(this);
        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example with pageSize 10 and totalCount 25: on page 1 (10 < 25) and page 2 (20 <
                // 25) the next page is requested; on page 3, 30 < 25 fails and nothing is sent.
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
    public void setPresenter(PicListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.search_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_btn:
                startActivity(new Intent(this, AddFarAskActivity.class));
                break;
            case R.id.search_tv:
                // Search restarts at page 1 with the current tab's status and the typed text, then
                // hides the soft keyboard through the focused view's window token.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), userId, true);
                }
                View focus = getCurrentFocus();
                if (focus != null) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }


    @Override
    public Context getContext() {
        return PicListsActivity.this;
    }

    /**
     * Presenter callback for one page. It first stops both the refresh and load-more animations,
     * then toggles the empty view, then merges the page into checks.
     */
    @Override
    public void setData(List<OnlineAskBean> lists, int total) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists != null && lists.size() != 0) {
            dismissNoDada();
        } else if (pageIndex == 1) {
            showNoDada("暂无数据");
            checks = new ArrayList<>();
        }
        totalCount = total;
        //第一页重新赋值，加载更多追加
        if (pageIndex == 1) {
            checks = lists;
        } else {
            checks.addAll(lists);
        }
        adapter.refreshData(checks);

        // With pageSize 10 and total 25, load-more stays on after pages 1 and 2 and turns off
        // after page 3 (30 >= 25); a total of 0 turns it off at once.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
