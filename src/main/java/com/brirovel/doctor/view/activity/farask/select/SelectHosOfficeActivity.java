/*
 * Lets the user pick one SelectHosBean entry from a refreshable list and returns it as JSON to the
 * screen that started this one. onCreate checks the "id" extra, binds the views, and then initView
 * sets up the adapter, the item click handler and pull-to-refresh. The first load and every
 * refresh call mPresenter.getData(id). The presenter answers through setData, which replaces the
 * shared lists field and hands it to the adapter. A tap puts lists.get(position) into the "data"
 * extra of the launching intent and finishes with RESULT_OK.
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
import com.brirovel.doctor.presenter.contract.select.ChooseHosOfficeContract;
import com.brirovel.doctor.presenter.imp.select.ChooseHosOfficePresenter;
import com.brirovel.doctor.view.adapter.select.ChooseHosOfficeAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectHosOfficeActivity extends BaseActivity implements ChooseHosOfficeContract.View {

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
    /**
     * Key taken from the "id" intent extra; it is passed unchanged to every getData call, both the
     * first load and each refresh.
     */
    private String id;
    private ChooseHosOfficeContract.Presenter mPresenter;
    private ClassicsHeader mClassicsHeader;
    ChooseHosOfficeAdapter adapter;

    /**
     * Rows currently shown by the list. setData swaps this reference, so the click handler always
     * indexes the list most recently given to the adapter.
     */
    private List<SelectHosBean> lists = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_listview_layout);
        // A missing intent, or an absent or empty "id" extra, closes the screen at once. The
        // return skips all later setup, so no request is made without an id.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            id = getIntent().getStringExtra("id");
        } else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        initNoDataView();
        initTitileView();
        // Fields marked @BindView stay null until this call, so initView, which uses listview and
        // refreshLayout, must run after it.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择科室");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();

    }

    private void initView() {
        adapter = new ChooseHosOfficeAdapter(this, lists);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reuses the launching intent as the result, so the caller gets its own extras
                // back plus "data".
                Intent  intent = getIntent();
                // The position indexes the lists field; this matches the rows on screen because
                // setData passes that same reference to refreshData.
                intent.putExtra("data", JSON.toJSONString(lists.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Only pull-to-refresh is turned on; each load replaces the list instead of adding a page.
        refreshLayout.setEnableLoadMore(false);
        // The presenter reports back through this activity as its view; setPresenter can replace
        // this reference later.
        mPresenter = new ChooseHosOfficePresenter(this);
        if (mPresenter != null) {
            mPresenter.getData(id);
        }
        // The cast needs the layout's refresh header to be a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        // A refresh repeats the same request with the same id; setData then ends the spinner
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    mPresenter.getData(id);
                }
            }
        });
    }

    @Override
    public void setPresenter(ChooseHosOfficeContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Both back controls finish without calling setResult, so the caller receives RESULT_CANCELED
     * and no "data" extra.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    /**
     * Stops the refresh and load animations before looking at the data, so they end whatever the
     * outcome. Null and empty input are treated alike: the empty-state message is shown and a new
     * empty list is installed. For example, a refresh that returns 0 rows after a load of 5 clears
     * all 5 from the screen.
     */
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

    /**
     * Hands the activity itself to the presenter as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
