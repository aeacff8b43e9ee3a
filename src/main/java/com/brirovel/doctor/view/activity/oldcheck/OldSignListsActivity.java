/*
 * Shows a paged, searchable list of people records loaded through a presenter, with
 * pull-to-refresh and load-more. onCreate binds the views, then initView creates the adapter and
 * presenter and requests page 1. The refresh listener, the load-more listener and the search
 * button all call getData with the current pageIndex, pageSize, status and search text, and
 * results come back through setData. pageIndex, totalCount and lists are shared between those
 * listeners and setData: page 1 replaces the rows, later pages are appended, and load-more stays
 * enabled only while more rows remain.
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
import com.brirovel.doctor.presenter.imp.oldcheck.OldSignListPresenter;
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
 * 签约列表的
 */
public class OldSignListsActivity extends BaseActivity implements OldPeopleListContract.View {
    /**
     * Created in initView; setPresenter can replace it later.
     */
    private OldPeopleListContract.Presenter mPresenter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    /**
     * Rows handed to the adapter; setData swaps in a new list on page 1 and appends to it on later
     * pages.
     */
    private List<OldPeopleBean> lists = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    /**
     * One-based page number; refresh and search reset it to 1 so the next setData replaces the
     * rows instead of appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Total row count from the last setData, used to decide whether another page exists.
     */
    private int totalCount = 0;
    OldAgentListAdapter adapter;
    /**
     * Passed unchanged to every getData call and never changed in this class.
     */
    int status=1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_search_listview_layout);
        initNoDataView();
        initTitileView();
        // Binding must happen before initView, which uses listview, refreshLayout and searchEd.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("登记会员");

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }
    private void initView() {
        searchEd.setHint("请输入身份证号码");
        adapter=new OldAgentListAdapter(this,lists);
        listview.setAdapter(adapter);
        mPresenter=new OldSignListPresenter(this);
        // The last argument is true for this first load and for search, and false for refresh and
        // load-more.
        if (mPresenter!=null) mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),true);
        // The cast requires the layout's refresh header to be a ClassicsHeader, otherwise it
        // throws ClassCastException.
        mClassicsHeader= (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;
                if (mPresenter!=null) mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),false);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page only if rows remain: with pageSize 10, pageIndex 2 and
                // totalCount 25, 20 < 25 so page 3 is fetched; with totalCount 20 nothing is
                // requested.
                if (pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if (mPresenter!=null) mPresenter.getData(pageIndex,pageSize,status,
                            searchEd.getText().toString(),false);
                }
            }
        });
    }

    @Override
    public void setPresenter(OldPeopleListContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                // Search restarts at page 1 so the results replace the current rows.
                pageIndex=1;
                if (mPresenter!=null) mPresenter.getData(pageIndex,pageSize,status,searchEd.getText().toString(),true);
                // Hides the soft keyboard after submitting the search.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> list, int totalCount) {
        // Both indicators are stopped, whichever one started this request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty result shows the no-data view and becomes an empty list, so the code
        // below needs no null check; on page 1 this clears the rows.
        if (list==null||list.size()==0){
            showNoDada("暂无数据");
            list=new ArrayList<>();
        }else {
            dismissNoDada();
        }
        this.totalCount=totalCount;
        // On page 1 the field is pointed at the new list and refreshData passes that reference to
        // the adapter.
        if (pageIndex==1){
            this.lists=list;
        }else {
            this.lists.addAll(list);
        }
        adapter.refreshData(this.lists);
        // Same test as load-more: pageIndex 1 with totalCount 10 gives 10 < 10, false, so
        // load-more is disabled; totalCount 11 keeps it enabled.
        if (pageIndex*pageSize<this.totalCount){
            refreshLayout.setEnableLoadMore(true);
        }else{
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public Context getContext() {
        return OldSignListsActivity.this;
    }

}
