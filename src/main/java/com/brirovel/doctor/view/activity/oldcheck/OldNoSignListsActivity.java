/*
 * Shows a paged, searchable list of people records, always requested with status 2. onCreate sets
 * the layout and binds views, then initView creates the adapter and presenter, asks for page 1,
 * and wires pull-to-refresh and load-more. setData receives one page plus a total count: page 1
 * replaces the held list, later pages are appended, and load-more stays enabled only while
 * pageIndex times pageSize is below that total. The search button restarts at page 1 with the
 * current search text and hides the keyboard. pageIndex, totalCount and lists are shared between
 * the listeners and setData.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.presenter.contract.oldcheck.OldPeopleListContract;
import com.brirovel.doctor.presenter.imp.oldcheck.OldNoSignListPresenter;
import com.brirovel.doctor.view.adapter.oldcheck.OldAgentListAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 未签约代办列表
 */

public class OldNoSignListsActivity extends BaseActivity implements OldPeopleListContract.View {

    @BindView(R.id.listview)
    ListView listview;
    OldAgentListAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;

    private OldPeopleListContract.Presenter mPresenter;

    private List<OldPeopleBean> lists = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    /**
     * Passed unchanged as the third argument of every getData call from this screen.
     */
    int status = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_search_listview_layout);
        initNoDataView();
        initTitileView();
        // Must run before initView, which reads listview, refreshLayout and searchEd; those fields
        // stay null until binding.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);



    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("未登记会员");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();

    }

    private void initView() {
        searchEd.setHint("请输入身份证号码");
        adapter = new OldAgentListAdapter(this, lists);
        listview.setAdapter(adapter);

        mPresenter = new OldNoSignListPresenter(this);
        if (mPresenter != null) {
            // The initial load and the search pass true as the last argument, while refresh and
            // load-more pass false.
            mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
        }


        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) (refreshLayout.getRefreshHeader());
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setData replace the held list instead of appending to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: pageIndex 2, pageSize 10, totalCount 25 gives 20 < 25, so page 3 is
                // requested; at page 3, 30 is not below 25 and nothing is requested.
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
    public void setPresenter(OldPeopleListContract.Presenter presenter) {

        // Replaces the presenter that initView created, so later requests go to the one passed
        // here.
        mPresenter = presenter;
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

            case R.id.search_tv:
                // A new search starts from page 1 so its results replace the old list.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
                //关闭键盘事件
                InputMethodManager manager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                View focusView = getCurrentFocus();
                // getCurrentFocus returns null when no view has focus; hiding the keyboard is then
                // skipped.
                if (focusView != null) {
                    manager.hideSoftInputFromWindow(focusView
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> lists, int count) {

        // Both finish calls run on every result, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null || lists.size() == 0) {

            showNoDada("暂无数据");
            // A null or empty page becomes an empty list, so the assignment or addAll below never
            // receives null.
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = count;
        if (pageIndex == 1) {

            // Page 1 adopts the received list object itself; later pages are added into that same
            // object.
            this.lists = lists;

        } else {

            this.lists.addAll(lists);

        }

        adapter.refreshData(this.lists);
        // Example: page 1, size 10, count 8 gives 10 >= 8, so load-more is disabled; with count 15
        // it stays enabled.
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
}
