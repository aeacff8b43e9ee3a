/*
 * Shows a paged, searchable list of SendFarAskBean records split across four status tabs, and
 * opens a detail or add screen from it. Every load goes through MyFaraskContract.Presenter.getData
 * with the shared pageIndex, pageSize, status and search text. The presenter answers through
 * setData, which replaces the rows on page 1 and appends them on later pages. Tab clicks, the
 * search button, pull-to-refresh and onResume all reset pageIndex to 1 before loading; only
 * load-more advances it. initView must run before any load, since it creates the presenter and the
 * adapter that setData refreshes.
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
import com.brirovel.doctor.entity.farask.SendFarAskBean;
import com.brirovel.doctor.presenter.contract.farask.MyFaraskContract;
import com.brirovel.doctor.presenter.imp.farask.MyFaraskListPresenter;
import com.brirovel.doctor.view.adapter.farask.MyFarAskAdapter;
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

public class MyFaraskListsActivity extends BaseActivity implements MyFaraskContract.View {

    @BindView(R.id.add_btn)
    ImageView addBtn;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    MyFarAskAdapter adapter;
    /**
     * Rows for the adapter and for item clicks; setData swaps in the received list on page 1 and
     * appends to it on later pages.
     */
    private List<SendFarAskBean> lists = new ArrayList<>();
    private MyFaraskContract.Presenter mPresenter;
    /**
     * Paging state: pageIndex is 1-based, and totalCount, the total from the last setData, is
     * compared with pageIndex * pageSize to decide whether another page exists.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    /**
     * Status code sent with every request; it starts at 2, the same value the first tab sets, and
     * each tab click overwrites it with 2, 1, 3 or 4.
     */
    int status = 2;
    @BindView(R.id.center_tab_layout)
    FourCenterTabView centerTab;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind below finds the annotated views in this layout, so it must come after
        // setContentView.
        this.setContentView(R.layout.base_four_tab_search_listview_layout);
        this.initNoDataView();
        this.initTitileView();
        // Fills the @BindView fields and wires onViewClicked; initView uses those fields, so it
        // has to run after this call.
        ButterKnife.bind(this);
        this.initNoDataView();
        this.initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("我申请的");
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }
    private void initView(){

        // Each tab starts over at page 1 with its own status and keeps the current search text;
        // these calls pass true, while the refresh layout's callbacks pass false.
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
        // The adapter starts on the initial empty list; later rows reach it through refreshData in
        // setData.
        adapter = new MyFarAskAdapter(this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyFaraskListsActivity.this, BaseFarAskDetailActivity.class);
                // position indexes this.lists, the same list setData last passed to the adapter.
                intent.putExtra("id", lists.get(position).getRecord_id());
                startActivity(intent);
            }
        });
        // mPresenter is null until this line, which is why every load path checks it before
        // calling getData.
        mPresenter = new MyFaraskListPresenter(this);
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
                // Asks for the next page only while pageIndex * pageSize is below totalCount; with
                // totalCount 25, pages 2 and 3 are fetched, then 3 * 10 = 30 stops further
                // requests.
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
    public void setPresenter(MyFaraskContract.Presenter presenter) {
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
                // After the search has been started, the soft keyboard that was opened for the
                // search box is hidden.
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchEd.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.add_btn:
                startActivity(new Intent(this, AddFarAskActivity.class));
                break;
        }
    }
    /**
     * Called by the presenter with one page of results. Both refresh-layout animations end first,
     * whichever action started the load. A null or empty page shows the no-data view only on page
     * 1, then continues with an empty list, so totalCount and the load-more switch are still
     * updated.
     */
    @Override
    public void setData(List<SendFarAskBean> lists, int totalCount) {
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
        // Page 1 (new tab, search, refresh or resume) replaces the rows; later pages are appended
        // after the rows already shown.
        if (pageIndex == 1) {
            this.lists = lists;
        } else {
            this.lists.addAll(lists);
        }
        adapter.refreshData(this.lists);
        // Load-more is turned off once the fetched pages cover totalCount: with totalCount 25,
        // page 2 gives 20 < 25 and stays on, page 3 gives 30 >= 25 and turns it off; totalCount 0
        // turns it off at once.
        if (pageIndex * pageSize >= this.totalCount) {
            this.refreshLayout.setEnableLoadMore(false);
        } else {
            this.refreshLayout.setEnableLoadMore(true);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so it is the first load. Later it reloads the first
        // page with the current status on return from the detail or add screens.
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
        }
    }
}
