/*
 * Shows a paged, searchable list of service records in a pull-to-refresh ListView and lets the
 * user add a person to the service. Every request goes through the presenter's getData with the
 * current page, the page size and the search box text. Results come back in setDatas, which
 * replaces the rows on page 1 and appends them on later pages. pageIndex, pageSize and totalCount
 * are the paging state shared by the search, refresh and load-more handlers. Adding a person opens
 * ChooseServicePeopleActivity for a result and then calls addEcg; addSuccess then reloads page 1.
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
import com.brirovel.doctor.presenter.contract.addedservice.TwelveEcgPeopleListContract;
import com.brirovel.doctor.presenter.imp.addedservice.TwelveEcgPeopleListPresenter;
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

public class TwelveEcgPeopleListActivity extends BaseActivity implements TwelveEcgPeopleListContract.View {

    /**
     * Created in initView and replaceable through setPresenter; the refresh, load-more and add
     * paths check it for null before calling it.
     */
    private TwelveEcgPeopleListContract.Presenter mPresenter;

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

    private ClassicsHeader mClassicsHeader;

    /**
     * Rows shown by the adapter and indexed by the item click. setDatas swaps in the incoming list
     * on page 1, so the adapter is always handed the current reference through refreshData.
     */
    private List<AddedServiceBean> serviceLists = new ArrayList<>();
    ServiceAdapter adapter;

    /**
     * One-based page currently loaded. Search, pull-to-refresh and addSuccess reset it to 1; only
     * load-more advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    /**
     * Total reported with the last result. The loaded pages cover everything once pageIndex *
     * pageSize reaches it: with 40 records and 15 per page, page 3 covers 45 >= 40.
     */
    private int totalCount = 0;

    /**
     * Request code that onActivityResult matches to recognise the people chooser's reply.
     */
    public static final int SELECT_PEOPLE = 5005;


    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        // Binding has to happen before initView, which uses the bound list, refresh layout and
        // search field.
        ButterKnife.bind(this);

        initNoDataView();
        initView();
        setStatusbar(true);
    }


    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("十二导心电");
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

        mPresenter = new TwelveEcgPeopleListPresenter(this);
        pageIndex = 1;
        // The first load uses page 1 and whatever text the search field holds. The last argument
        // is true here, as in search and addSuccess, while pull-to-refresh and load-more pass
        // false.
        mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), true);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(TwelveEcgPeopleListActivity.this, TwelveEcgPeopleDetailctivity.class);
                // The click position indexes serviceLists directly, so the list must stay in step
                // with what the adapter displays. The detail screen receives the row's user id
                // card under "idcard".
                intent.putExtra("idcard", serviceLists.get(position).getUser().getIdcard());
                startActivity(intent);
            }
        });


        //加载更多
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time on the header.
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), false);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while the loaded pages cover less than totalCount.
                // With 15 per page and 40 in total, page 2 covers 30 < 40, so page 3 is requested.
                if ((pageIndex * pageSize) < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), false);
                    }
                }

            }
        });




    }


    @Override
    public void setPresenter(TwelveEcgPeopleListContract.Presenter presenter) {
        // Replaces the presenter created in initView.
        mPresenter = presenter;

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                //刷新
                pageIndex = 1;
                // A search always restarts from page 1 with the typed text.
                mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), true);
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // The keyboard is hidden only when the search field has focus; the window
                    // token is taken from the currently focused view.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_btn:
                // The chosen person comes back through onActivityResult under SELECT_PEOPLE.
                startActivityForResult(new Intent(TwelveEcgPeopleListActivity.this, ChooseServicePeopleActivity.class), SELECT_PEOPLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && SELECT_PEOPLE == requestCode) {
            if (data != null) {
                // The chooser returns the person as a string extra "data", which is parsed into
                // ServicePeopleBean. Only its id card is used, for addEcg.
                ServicePeopleBean bean = Utils.parseObjectToEntry(data.getStringExtra("data"), ServicePeopleBean.class);
                if (bean != null && mPresenter != null) {
                    mPresenter.addEcg(bean.getIdcard(), 32);
                }
            }
        }
    }


    @Override
    public void setDatas(List<AddedServiceBean> list, int totalCount) {
        // Both spinners are stopped, because setDatas answers initial loads, refreshes and
        // load-more alike.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (list == null || list.size() == 0) {
            // An empty first page shows the no-data view. An empty later page keeps the rows
            // already shown.
            if (pageIndex == 1) {
                showNoDada("暂无数据");
                serviceLists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the rows and later pages append to them. This is why refresh and search
        // reset pageIndex before calling getData.
        if (pageIndex == 1) {
            serviceLists = list;
        } else {
            serviceLists.addAll(list);
        }
        adapter.refreshData(serviceLists);

        // Load-more is switched off once the pages cover the total. Example: page 3 with 15 per
        // page and 40 records gives 45 >= 40, so it is disabled.
        if ((pageIndex * pageSize) >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
        // Reloads from page 1 so the newly added entry appears.
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
