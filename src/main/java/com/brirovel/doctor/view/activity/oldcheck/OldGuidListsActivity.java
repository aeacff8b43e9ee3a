/*
 * Shows a paged, searchable health-evaluation list of OldPeopleBean records fetched through
 * OldGuidListPresenter. A tab switch splits the list into status 0 (left tab) and status 1 (right
 * tab); the centre tab is disabled and does nothing. Tab clicks, search, refresh and load-more all
 * read the shared pageIndex, pageSize, status and search text before calling getData. The
 * presenter replies through setData, which replaces the list on page 1 and appends on later pages,
 * then uses totalCount to enable or disable load-more.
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
import com.brirovel.doctor.presenter.contract.oldcheck.OldTypeContract;
import com.brirovel.doctor.presenter.imp.oldcheck.OldGuidListPresenter;
import com.brirovel.doctor.view.adapter.oldcheck.OldTypeListAdapter;
import com.brirovel.doctor.view.wighet.CenterTabView;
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
 * 健康评价列表
 */
public class OldGuidListsActivity extends BaseActivity implements OldTypeContract.View {


    @BindView(R.id.center_tab_layout)
    CenterTabView centerTab;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;

    OldTypeListAdapter adapter;

    private List<OldPeopleBean> lists = new ArrayList<>();

    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    private OldTypeContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    /**
     * The selected tab: 0 for the left tab and 1 for the right. Every request, including refresh,
     * load-more and search, sends the current value.
     */
    int status = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tab_search_listview_layout);
        initNoDataView();
        initTitileView();
        // Binding must come before initView, which uses centerTab, searchEd, listview and
        // refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("健康评价");

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {

        // The centre tab is disabled and given empty text, which leaves a two-way switch.
        centerTab.disableCenter();
        centerTab.setTabValue("未完成","","已完成");
        centerTab.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                // Switching tabs starts again from page 1, so setData replaces the other tab's
                // rows instead of appending to them.
                pageIndex = 1;
                status = 0;

                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
            }

            @Override
            public void onCenterClick() {


            }

            @Override
            public void onRightClick() {
                pageIndex = 1;
                status = 1;

                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }

            }
        });


        // The hint asks for a name, code or ID number. The text is passed to the presenter exactly
        // as typed, with no trimming or checks here.
        searchEd.setHint("请输入姓名、编码、身份证号码");

        adapter = new OldTypeListAdapter(this, lists);
        listview.setAdapter(adapter);

        // The first page for status 0 is requested right after the presenter is created.
        mPresenter = new OldGuidListPresenter(this);
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
        }

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other type throws
        // ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the current tab and search text and only resets the page, so
                // setData replaces the rows.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Asks for another page only while pageIndex * pageSize is below totalCount. With
                // pageSize 10 and totalCount 15, only page 2 is fetched (10<15), and then 20<15
                // stops it. A failed check sends no request.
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
    public void setPresenter(OldTypeContract.Presenter presenter) {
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
                // A search keeps the selected tab and starts again at page 1.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard after the search request has been sent.
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> bean, int totalCount) {
        // Both the refresh and load-more indicators stop on every response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean != null && bean.size() != 0) {
            dismissNoDada();
        } else if (pageIndex == 1) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        }

        this.totalCount = totalCount;
        // On page 1 lists becomes the returned object itself, and later pages are added to it. A
        // null page changes nothing.
        if (bean != null) {
            if (pageIndex == 1) {
                lists = bean;
            } else {
                lists.addAll(bean);
            }
        }
        adapter.refreshData(lists);
        // Load-more is allowed only while records remain. For example, page 1 of size 10 against
        // totalCount 10 gives 10<10, which is false, so it is turned off.
        if (pageIndex * pageSize < this.totalCount) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);

        }
    }

    /**
     * Returns the activity itself for the View contract; onViewClicked also uses it to look up the
     * keyboard service.
     */
    @Override
    public Context getContext() {
        return this;
    }


}
