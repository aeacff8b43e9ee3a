/*
 * Shows a searchable, paged list of blood-pressure service records, lets the user open a member's
 * detail screen and starts the add screen. onCreate binds the views and runs initView, which
 * creates the presenter. onResume, pull-to-refresh, load-more and the search button each ask the
 * presenter for a page using the search box text, and the presenter answers through setDatas. The
 * request side and setDatas share pageIndex, pageSize and totalCount: each request sets pageIndex
 * before calling getData, and setDatas reads that value to decide whether to replace or append,
 * and whether more pages remain.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.AddedServiceBean;
import com.brirovel.doctor.presenter.contract.addedservice.BloodPressPeopleListContract;
import com.brirovel.doctor.presenter.imp.addedservice.BloodPressPeopleListPresenter;
import com.brirovel.doctor.view.adapter.addedservice.BloodPressServiceAdapter;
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
 * 动态血压服务
 */

public class BloodPressPeopleListActivity extends BaseActivity implements BloodPressPeopleListContract.View{

    private BloodPressPeopleListContract.Presenter mPresenter;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;

    BloodPressServiceAdapter adapter;

    private List<AddedServiceBean> serviceLists = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1. In setDatas, 1 means a fresh list and any
     * higher value means a page to append.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * Total record count reported with the last page. It is compared against pageIndex * pageSize
     * to decide whether load-more may ask for another page.
     */
    private int totalCount = 0;
    private int state = 1;

    private ClassicsHeader mClassicsHeader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        // initView must run after ButterKnife.bind because it uses the bound views, and it must
        // run before onResume because it creates the mPresenter that onResume calls without a null
        // check.
        initView();
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 with the current search text, so the
        // list is fetched again after coming back from the add or detail screen. It passes true,
        // as the search button does, while refresh and load-more pass false.
        pageIndex = 1;
        mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("动态血压");
    }

    @Override
    public void initNoDataView(){
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        adapter = new BloodPressServiceAdapter(this,serviceLists);
        listview.setAdapter(adapter);

        searchEd.setHint("请输入会员名或身份号进行查询");
        mPresenter = new BloodPressPeopleListPresenter(this);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(BloodPressPeopleListActivity.this,BloodPressPeopleDetailctivity.class);
                // The tapped position indexes serviceLists, which setDatas keeps pointed at the
                // same list it hands to the adapter. The detail screen receives that record's user
                // id under the key "userid".
                intent.putExtra("userid",serviceLists.get(position).getUser().getUser_id());
                startActivity(intent);
            }
        });


        // The cast requires the layout's refresh header to be a ClassicsHeader. Turning off
        // last-time hides the header's last-update time text.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),false);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                //加载更多数据
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),false);
                    }
                }
            }
        });
    }


    @Override
    public void setPresenter(BloodPressPeopleListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.title_left_img,R.id.title_left_but,R.id.add_btn,R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                Intent intent = new Intent(BloodPressPeopleListActivity.this,AddBloodPressActivity.class);
                startActivity(intent);
                break;
            case R.id.search_tv:
                pageIndex = 1;
                // The search starts again at page 1 so the results replace the current list.
                mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
                if (searchEd.hasFocus()) {
                    //搜索时隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;

        }
    }

    @Override
    public void setDatas(List<AddedServiceBean> list, int totalCount) {
        // Both indicators are finished here because the response does not say whether a refresh or
        // a load-more started it.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view. An empty later page leaves the view as it
        // is.
        if (list == null ||  list.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("暂无数据");
                serviceLists =  new ArrayList<>();
            }
        }else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        // Page 1 swaps in the returned list itself, and later pages are added onto it.
        if (pageIndex == 1) {
            serviceLists = list;
        }else {
            serviceLists.addAll(list);
        }
        adapter.refreshData(serviceLists);
        // Load-more is switched off once the loaded pages cover the total. For example, page 3
        // with pageSize 15 and totalCount 40 gives 45 ≥ 40, so it is disabled. Page 2 gives 30 <
        // 40, so it stays on.
        if ((pageIndex*pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
