/*
 * Shows a paged, searchable list of OldPeopleBean records fetched through
 * OldFinishSignListPresenter, with status fixed at 0. initView sets up the adapter, asks the
 * presenter for page 1, and adds pull-to-refresh and load-more listeners. The search button starts
 * again at page 1 with the current text. Every request reads the shared pageIndex, pageSize,
 * status and search box text. The presenter answers through setData, which replaces or extends
 * lists depending on pageIndex and then uses totalCount to decide whether more pages can be
 * loaded.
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
import com.brirovel.doctor.presenter.imp.oldcheck.OldFinishSignListPresenter;
import com.brirovel.doctor.view.adapter.oldcheck.OldAgentListAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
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
 * 已完成会员列表
 */
public class OldFinishSignListsActivity extends BaseActivity implements OldPeopleListContract.View {


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;

    OldAgentListAdapter adapter;

    private List<OldPeopleBean> lists = new ArrayList<>();

    /**
     * Page numbers start at 1. Refresh and search reset this to 1, only load-more raises it, and
     * setData reads it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total record count last reported to setData. Load-more compares it with pageIndex *
     * pageSize.
     */
    private int totalCount = 0;
    private OldPeopleListContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    /**
     * Sent unchanged with every getData call; nothing in this class changes it from 0.
     */
    int status=0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_search_listview_layout);
        initNoDataView();
        initTitileView();
        // Binding must come before initView, which uses searchEd, listview and refreshLayout
        // straight away.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("已完成会员");

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    private void initView() {

        searchEd.setHint("请输入身份证号码");

        adapter = new OldAgentListAdapter(this, lists);
        listview.setAdapter(adapter);

        // Tapping a row only shows a short toast; the bean passed in is not used.
        adapter.setListener(new OldAgentListAdapter.onClickLister() {
            @Override
            public void onClick(OldPeopleBean bean) {
                ToastUtil.toastShortMessage("查看报告");


            }
        });



        // The initial request and searches pass true as the last argument, while refresh and
        // load-more pass false.
        mPresenter = new OldFinishSignListPresenter(this);
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize,status,searchEd.getText().toString(), true);
        }

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1 with whatever text is in the search box now, so
                // setData will replace the list.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize,status, searchEd.getText().toString(), false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The next page is requested only while the rows covered so far are fewer than
                // totalCount. With pageSize 10 and totalCount 25, pages 2 and 3 are fetched
                // (10<25, 20<25), then 30<25 stops further requests. When the check fails, no
                // request is made.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, status,searchEd.getText().toString(), false);
                    }
                }
            }
        });
    }

    @Override
    public void setPresenter(OldPeopleListContract.Presenter presenter) {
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
                // A new search always starts from page 1 so that setData replaces the rows rather
                // than appending to them.
                pageIndex=1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status,searchEd.getText().toString(), true);
                }

                //隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Closes the soft keyboard once the search has been sent.
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> bean, int totalCount) {
        // Both indicators are stopped, whichever action triggered this response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (bean != null && bean.size() != 0) {
            dismissNoDada();
        } else if (pageIndex == 1) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        }

        this.totalCount = totalCount;
        // Page 1 takes the returned list object itself, and later pages are appended to that same
        // object. A null page leaves lists as it was.
        if (bean != null) {
            if (pageIndex == 1) {
                lists = bean;
            } else {
                lists.addAll(bean);
            }
        }
        adapter.refreshData(lists);
        // Load-more stays enabled only while records remain. For example, page 2 of size 10
        // against totalCount 20 gives 20<20, which is false, so load-more is turned off.
        if (pageIndex * pageSize < this.totalCount) {
            refreshLayout.setEnableLoadMore(true);
        } else {
            refreshLayout.setEnableLoadMore(false);

        }
    }

    /**
     * Returns the activity itself, as the View contract requires; the keyboard lookup in
     * onViewClicked uses it.
     */
    @Override
    public Context getContext() {
        return this;
    }


}
