/*
 * Shows a paged, searchable list of service records and lets the user add a person to it. initView
 * builds the adapter over serviceLists and asks the presenter for page 1. The presenter answers
 * through setDatas, which either replaces or extends the list depending on pageCurrent and decides
 * whether load-more stays enabled. Search, pull-to-refresh and a successful add all reset to page
 * 1. Load-more advances one page while earlier pages have not yet covered totalCount. The add
 * button opens ChooseServicePeopleActivity for a result, and the person it returns is passed to
 * the presenter's addEcg, which reports back through addSuccess.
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
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.contract.addedservice.OneEcgPeopleListContract;
import com.brirovel.doctor.presenter.imp.addedservice.OneEcgPeopleListPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.addedservice.ServiceAdapter;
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

public class OneEcgPeopleListActivity extends BaseActivity implements OneEcgPeopleListContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private OneEcgPeopleListContract.Presenter mPresenter;
    ServiceAdapter adapter;

    /**
     * Rows currently shown; it is handed to the adapter after every response, and item clicks
     * index into it directly.
     */
    private List<AddedServiceBean> serviceLists = new ArrayList<>();
    /**
     * One-based page number; setDatas reads it to choose between replacing and appending, so it
     * must be updated before each getData call.
     */
    private int pageCurrent = 1;
    private int pageSize = 15;
    /**
     * Total row count from the last response; it bounds load-more.
     */
    private int totalCount = 0;
    private int state = 1;

    private ClassicsHeader mClassicsHeader;
    /**
     * Request code that onActivityResult matches to recognise the person-picker result.
     */
    public static final int SELECT_PEOPLE = 5006;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.add_btn)
    ImageView addBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        // Binding has to happen before initView, which uses the bound listview, searchEd and
        // refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("单导心电");

    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        adapter = new ServiceAdapter(this, serviceLists);
        listview.setAdapter(adapter);
        searchEd.setHint("请输入会员名或身份号进行查询");
        mPresenter = new OneEcgPeopleListPresenter(this);
        pageCurrent = 1;
        // The last argument is true here, on search and after an add, and false for
        // pull-to-refresh and load-more.
        mPresenter.getData(pageCurrent, pageSize, searchEd.getText().toString(), true);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                intent.setClass(OneEcgPeopleListActivity.this, OneEcgPeopleDetailctivity.class);
                // Position i indexes serviceLists, the same list last passed to
                // adapter.refreshData, so rows and data stay aligned.
                intent.putExtra("idcard", serviceLists.get(i).getUser().getIdcard());
                startActivity(intent);
            }
        });

        // The cast assumes the layout declares a ClassicsHeader as the refresh header.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //SmartRefreshLayout的手动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageCurrent = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageCurrent, pageSize, searchEd.getText().toString(), false);
                }
            }
        });
        //SmartRefreshLayout的手动加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only requests another page while the pages loaded so far fall short of
                // totalCount; with pageSize 15 and totalCount 40, pages 1 and 2 allow a further
                // request (15 and 30 are below 40), and page 3 does not (45 is not).
                if (pageCurrent * pageSize < totalCount) {
                    pageCurrent++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageCurrent, pageSize, searchEd.getText().toString(), false);
                    }
                }
            }
        });
    }


    @Override
    public void setPresenter(OneEcgPeopleListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @OnClick({R.id.add_btn, R.id.search_tv, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                startActivityForResult(new Intent(OneEcgPeopleListActivity.this, ChooseServicePeopleActivity.class), SELECT_PEOPLE);
                break;
            case R.id.search_tv:
                //搜索
                pageCurrent = 1;
                // mPresenter is not null-checked here; initView assigns it in onCreate, before any
                // click can arrive.
                mPresenter.getData(pageCurrent, pageSize, searchEd.getText().toString(), true);
                // The keyboard is only hidden when the search field holds focus, and the focused
                // view supplies the window token.
                if (searchEd.hasFocus()) {
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) searchEd.getContext()
                                    .getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<AddedServiceBean> list, int pageAllCount) {
        // Both the refresh and load-more indicators are stopped, because either gesture may have
        // triggered this response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty result becomes an empty list so that addAll below works. The empty-data
        // view is only shown when it is the first page; an empty later page keeps the rows already
        // loaded.
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            if (pageCurrent == 1) {
                showNoDada("暂无数据");
                serviceLists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }
        totalCount = pageAllCount;
        // Page 1 replaces the rows outright, so refresh and search discard old results. Later
        // pages append.
        if (pageCurrent == 1) {
            serviceLists = list;
        } else {
            serviceLists.addAll(list);
        }
        adapter.refreshData(serviceLists);
        // Mirrors the check in onLoadMore. For example, with totalCount 40, page 3 gives 45 >= 40,
        // so load-more is switched off. A totalCount of 0 disables it on page 1.
        if (pageCurrent * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
        // Reloads from page 1 so the newly added person appears.
        pageCurrent = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageCurrent, pageSize, searchEd.getText().toString(), true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for SELECT_PEOPLE is handled; cancelled or unrelated results
        // are ignored.
        if (resultCode == RESULT_OK && SELECT_PEOPLE == requestCode) {
            if (data != null) {
                // The "data" extra carries a serialized person that is parsed into
                // ServicePeopleBean. If parsing fails, the result is null and nothing is added.
                String result = data.getStringExtra("data");
                ServicePeopleBean servicePeopleBean = Utils.parseObjectToEntry(result, ServicePeopleBean.class);
                if (servicePeopleBean != null && mPresenter != null) {
                    // The person's idcard and the constant 31 are passed unchanged to the
                    // presenter.
                    mPresenter.addEcg(servicePeopleBean.getIdcard(), 31);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
