/*
 * Lists doctors for one hospital and office, whose ids come from the intent extras, and returns
 * the tapped one. onCreate checks the "hosid" extra before any view work; without it a toast is
 * shown and the activity finishes at once. Otherwise both ids are kept in fields and reused for
 * the first request in initView and for every pull-to-refresh. Results arrive through setData,
 * which replaces the shared lists field. The chosen row goes back as JSON in the launching
 * intent's "data" extra with RESULT_OK.
 */
package com.brirovel.doctor.view.activity.farask.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.presenter.contract.select.ChooseHosPeopleContract;
import com.brirovel.doctor.presenter.imp.select.ChooseHosPeoplePresenter;
import com.brirovel.doctor.view.adapter.select.ChooseHosOfficeAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectHosDocActivity extends BaseActivity implements ChooseHosPeopleContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_txt)
    TextView noDataTxt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ChooseHosPeopleContract.Presenter mPresenter;
    private List<SelectHosBean> lists = new ArrayList<>();
    private ClassicsHeader mClassicsHeader;
    ChooseHosOfficeAdapter adapter;
    /**
     * Required; onCreate finishes the activity when it is missing or empty.
     */
    private String hosid;
    /**
     * Read without any check, so it can be null when passed to the presenter.
     */
    private String officeid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        // The return leaves onCreate before binding, so on this path no views are bound and no
        // presenter or adapter is created.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("hosid"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            hosid = getIntent().getStringExtra("hosid");
            officeid = getIntent().getStringExtra("officeid");
        }
        initNoDataView();
        initTitileView();
        // Must run before initView, which uses listview and refreshLayout.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医生");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }


    private void initView() {
        // The adapter starts with the current lists object; later results reach it through
        // refreshData in setData.
        adapter = new ChooseHosOfficeAdapter(this, lists);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // Indexes the list the adapter was last given, so position maps to the displayed
                // doctor.
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Requests carry no page number, so load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        mPresenter = new ChooseHosPeoplePresenter(this);
        if (mPresenter != null) {
            // Office id is passed first, then hospital id.
            mPresenter.getData(officeid, hosid);
        }
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resends the two ids captured in onCreate.
                if (mPresenter != null) {
                    mPresenter.getData(officeid, hosid);
                }
            }
        });
    }

    @Override
    public void setPresenter(ChooseHosPeopleContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(List<SelectHosBean> list) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (list == null || list.size() == 0) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
            lists = list;
        }
        adapter.refreshData(lists);
    }
}
