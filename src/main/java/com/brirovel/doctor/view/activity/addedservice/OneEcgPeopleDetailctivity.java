/*
 * Shows a paged history of ECG records for the person given by the "idcard" extra, 15 rows per
 * page. Pull-to-refresh and addSuccess reload from page 1, and load-more asks for the next page
 * while totalCount shows more rows remain. The presenter answers through setDatas, which replaces
 * the list for page 1 and appends for later pages, then turns load-more on or off. Tapping a
 * finished record opens OneEcgDetailInfoActivity with that record serialized as JSON. The add
 * button asks the presenter for a new record and then reloads.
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
import com.brirovel.doctor.presenter.contract.addedservice.OnePeopleDetailContract;
import com.brirovel.doctor.presenter.imp.addedservice.OneEcgPeopleDetailPresenter;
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

public class OneEcgPeopleDetailctivity extends BaseActivity implements OnePeopleDetailContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_btn)
    ImageView addBtn;

    /**
     * Shares serviceLists and receives the current list again through refreshData after each page.
     */
    ServicePeopleDetailAdapter adapter;
    /**
     * Required extra; every list request and add request is keyed by it.
     */
    private String idcard;
    private ClassicsHeader mClassicsHeader;
    private OnePeopleDetailContract.Presenter mPresenter;
    /**
     * Replaced by the page-1 result and appended to for later pages; item click positions index
     * into it.
     */
    private List<ServicePeopleDetailBean> serviceLists = new ArrayList<>();

    /**
     * Page numbers start at 1; pageIndex is the last page requested.
     */
    private int pageIndex = 1;
    private int pageSize = 15;
    /**
     * The server's total row count, updated by every setDatas.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_listview_layout);
        // The else branch keeps views unbound and no request sent when the extra is missing.
        if(getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("idcard"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
        }else {
            idcard=getIntent().getStringExtra("idcard");
            initTitileView();
            ButterKnife.bind(this);
            initNoDataView();
            initView();
            setStatusbar(true);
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
        adapter  = new ServicePeopleDetailAdapter(OneEcgPeopleDetailctivity.this,serviceLists);
        listview.setAdapter(adapter);
        mPresenter= new OneEcgPeopleDetailPresenter(this);
        pageIndex = 1;
        mPresenter.getData(pageIndex,pageSize,idcard);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any status other than 0 passes the item as JSON, which OneEcgDetailInfoActivity
                // parses back into a ServicePeopleDetailBean.
                if (serviceLists.get(position).getStatus()==0){//检测中
                    ToastUtil.toastShortMessage("请在检测完成后查看详情");
                }else {
                    Intent intent=new Intent();
                    intent.setClass(OneEcgPeopleDetailctivity.this,OneEcgDetailInfoActivity.class);
                    intent.putExtra("data", JSON.toJSONString(serviceLists.get(position)));
                    startActivity(intent);
                }
            }
        });
        // The cast assumes the layout's refresh header is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex=1;

                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,idcard);
                }
            }


        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After 2 pages of 15 with totalCount 40, 30 < 40 so page 3 is requested; with
                // totalCount 30 nothing is requested.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter!=null){
                        mPresenter.getData(pageIndex,pageSize,idcard);
                    }
                }

            }
        });
    }

    @Override
    public void setPresenter(OnePeopleDetailContract.Presenter presenter) {
        // Replaces the presenter created in initView.
        mPresenter=presenter;
    }

    @OnClick({R.id.title_left_img,R.id.title_left_but,R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

            case R.id.add_btn:
                if (mPresenter!=null){
                    // Sends idcard with the fixed value 31; on success the presenter calls
                    // addSuccess, which reloads.
                    mPresenter.addEcg(idcard,31);
                }
                break;
        }
    }

    @Override
    public void setDatas(List<ServicePeopleDetailBean> lists, int totalCount) {
        // Both indicators are stopped, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty or null first page shows the no-data view.
        if (lists==null||lists.size()==0){
            // An empty later page keeps the rows already shown and only hides nothing.
            if (pageIndex == 1) {
                showNoDada("");
            }
            // Using an empty list here means serviceLists is never set to null below.
            lists =new ArrayList<>();
        }else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            // Page 1 replaces the list object itself, so the adapter needs refreshData to see it.
            serviceLists = lists;
        } else {
            serviceLists.addAll(lists);
        }

        adapter.refreshData(serviceLists);
        // With pageIndex 1 and totalCount 12, 15 >= 12 turns load-more off; with totalCount 40 it
        // stays on.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void addSuccess() {
        ToastUtil.toastShortMessage("添加成功");
        // Reloads from the first page so the new record appears in the list.
        pageIndex=1;
        if (mPresenter!=null){
            mPresenter.getData(pageIndex,pageSize,idcard);
        }
    }
}
