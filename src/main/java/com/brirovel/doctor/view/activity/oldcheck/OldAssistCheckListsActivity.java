/*
 * Shows the 辅助检查 list of OldPeopleBean records in two tabs, unfinished (status 0) and finished
 * (status 1), with a keyword search, pull-to-refresh and paged loading. Every request goes through
 * mPresenter.getData with pageIndex, pageSize, status and the search text. The results come back
 * through setData, which either replaces or extends lists and decides whether another page may be
 * loaded. The tab listener, refresh, load-more, search and setData all share pageIndex, status and
 * totalCount. ButterKnife.bind has to run before initView, because initView uses the bound views.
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
import com.brirovel.doctor.presenter.imp.oldcheck.OldAssistCheckListPresenter;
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
 * 助检
 */
public class OldAssistCheckListsActivity extends BaseActivity implements OldTypeContract.View {

    @BindView(R.id.center_tab_layout)
    CenterTabView centerTab;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Taken from refreshLayout.getRefreshHeader() in initView, so the layout's header must be a
     * ClassicsHeader or the cast fails.
     */
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    private OldTypeContract.Presenter mPresenter;
    /**
     * Rows handed to the adapter; setData replaces it for page 1 and appends to it for later
     * pages.
     */
    private List<OldPeopleBean> lists=new ArrayList<>();
    /**
     * 1-based page last requested; pageIndex * pageSize compared with totalCount tells whether
     * more rows remain.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total from the last setData; staying 0 until then keeps load-more from asking for page 2
     * before page 1 has answered.
     */
    private int totalCount = 0;

    int status = 0;//0未完成 1已完成

    OldTypeListAdapter adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_tab_search_listview_layout);
        initNoDataView();
        initTitileView();
        // Needs the content view set above and must precede initView, which reads centerTab,
        // listview, refreshLayout and searchEd.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("辅助检查");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {
        centerTab.disableCenter();
        centerTab.setTabValue("未完成","","已完成");
        // A tab switch restarts at page 1 under the new status but keeps whatever is typed in the
        // search field.
        centerTab.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                pageIndex = 1;
                status = 0;
                if (mPresenter != null)
                    mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),true);
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
                pageIndex = 1;
                status = 1;

                if (mPresenter != null)
                    mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),true);

            }
        });
        searchEd.setHint("请输入姓名、编码、身份证号码");

        // The adapter exists before the first getData call because setData ends with
        // adapter.refreshData.
        adapter=new OldTypeListAdapter(this,lists);
        listview.setAdapter(adapter);

        mPresenter=new OldAssistCheckListPresenter(this);
        if (mPresenter != null)
            mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),true);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down reloads page 1 for the current tab and search text, passing false as
                // the last argument where tab switches, search and the first load pass true.
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),false);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while loaded rows fall short of the total. With
                // pageSize 10 and totalCount 25, pages 2 and 3 are fetched, and then 3 * 10 >= 25
                // stops further requests.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex += 1;
                    if (mPresenter != null)
                        mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),false);
                }
            }
        });

    }


    @Override
    public void setPresenter(OldTypeContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            // Search restarts at page 1 within the current tab, then hides the soft keyboard from
            // the search field.
            case R.id.search_tv:
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);

                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> returnlist, int total) {
        // Both spinners are closed whichever gesture started the request.
        refreshLayout.finishLoadMore();//关闭刷新动画
        refreshLayout.finishRefresh();
        // A null or empty page shows the no-data view only on page 1; otherwise it becomes an
        // empty list so the append below adds nothing.
        if (returnlist == null || returnlist.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无数据");
            }
            returnlist = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = total;
        // Replacing on page 1 drops rows from the previous tab or search.
        if (pageIndex == 1) {
            lists = returnlist;
        } else {
            lists.addAll(returnlist);
        }
        adapter.refreshData(lists);

        // Load-more is enabled only while rows remain, e.g. page 2 with pageSize 10 and total 20
        // gives 20 >= 20 and disables it.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return OldAssistCheckListsActivity.this;
    }


}
