/*
 * Shows a paged, pull-to-refresh list of records for one person, identified by the idcard string
 * in the launching intent, and lets the user add a record or open a record's detail screen.
 * onCreate refuses to build the screen without a non-empty idcard. initView creates
 * TweEcgPeopleDetailPresenter and asks it for page 1. Results come back through setDatas, which
 * replaces or extends serviceLists depending on pageIndex and uses totalCount to switch load-more
 * on or off. Refresh, load-more and addSuccess all call the same getData, so pageIndex must be set
 * before each request and still name that page when its result arrives.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;
import com.brirovel.doctor.presenter.contract.addedservice.TwelvePeopleDetailContract;
import com.brirovel.doctor.presenter.imp.addedservice.TweEcgPeopleDetailPresenter;
import com.brirovel.doctor.view.adapter.addedservice.ServicePeopleDetailAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TwelveEcgPeopleDetailctivity extends BaseActivity implements TwelvePeopleDetailContract.View {
    @BindView(R.id.listview)
    ListView listview;

    @BindView(R.id.add_btn)
    ImageView addBtn;

    ServicePeopleDetailAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the rows the adapter shows. setDatas replaces this reference on page 1, so the adapter
     * receives the current list through refreshData rather than relying on the list passed to its
     * constructor.
     */
    private List<ServicePeopleDetailBean> serviceLists = new ArrayList<>();
    private TwelvePeopleDetailContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;

    /**
     * Page numbers start at 1; setDatas treats pageIndex 1 as a replace and any other page as an
     * append.
     */
    private int pageIndex = 1;//第几页
    private int pageSize = 15;//每页多少条
    /**
     * Set from each response's countNum and compared with pageIndex * pageSize to decide whether
     * more pages exist.
     */
    private int totalCount = 0;//总条数

    private String idcard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // The extra is read here and reused in every request. Without it the screen shows an error
        // toast and closes before any binding, so the views and presenter are never set up.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("idcard"))) {
            idcard = getIntent().getStringExtra("idcard");
            initTitileView();
            // initView uses addBtn, listview and refreshLayout, so it must run after bind.
            ButterKnife.bind(this);
            initNoDataView();
            initView();
            setStatusbar(true);
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("历史记录");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private void initView() {
        addBtn.setImageResource(R.mipmap.add_service_img);
        adapter = new ServicePeopleDetailAdapter(this, serviceLists);
        listview.setAdapter(adapter);
        mPresenter = new TweEcgPeopleDetailPresenter(this);
        pageIndex = 1;
        mPresenter.getData(pageIndex, pageSize, idcard);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows with status 0 are not opened; the user gets a toast instead.
                if (serviceLists.get(i).getStatus() == 0) {
                    ToastUtil.toastShortMessage("请在检测完成后查看详情");
                    return;
                }


                Intent intent = new Intent();
                intent.setClass(TwelveEcgPeopleDetailctivity.this, TweEcgDetailInfoActivity.class);
                // The whole row is serialized to JSON with fastjson and passed as the data extra
                // for the detail screen.
                intent.putExtra("data", JSON.toJSONString(serviceLists.get(i)));
                startActivity(intent);

            }
        });
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData(pageIndex, pageSize, idcard);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests another page only while the rows already covered are fewer than the
                // total. With pageSize 15, pageIndex 2 and totalCount 40, 30 < 40, so page 3 is
                // requested; with totalCount 30 nothing is sent.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null)
                        mPresenter.getData(pageIndex, pageSize, idcard);
                }
            }
        });
    }

    @Override
    public void setPresenter(TwelvePeopleDetailContract.Presenter presenter) {
        // Lets a presenter register itself; initView also assigns mPresenter directly.
        this.mPresenter = presenter;
    }

    @OnClick({R.id.add_btn, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                //添加
                if (mPresenter != null)
                    mPresenter.addEcg(idcard, 32);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<ServicePeopleDetailBean> list, int countNum) {
        // Both spinners are stopped first, so the layout is reset whichever kind of request
        // produced this result.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty page 1 shows the no-data view. An empty later page leaves the current rows and
        // no-data state as they were.
        if (list == null || list.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("");
                serviceLists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }

        totalCount = countNum;

        if (pageIndex == 1) {
            serviceLists = list;
        } else {
            serviceLists.addAll(list);
        }
        adapter.refreshData(serviceLists);
        // Load-more is turned off once the fetched pages cover the total. For example, pageIndex 3
        // with pageSize 15 gives 45, which is at least a totalCount of 40.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
        // Resets to page 1 so the reload replaces the list and the new record appears.
        pageIndex = 1;
        if (mPresenter != null)
            mPresenter.getData(pageIndex, pageSize, idcard);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
