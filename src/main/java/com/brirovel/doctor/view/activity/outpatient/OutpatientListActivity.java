/*
 * Shows a pageable, searchable list of outpatient records and opens a record's history screen when
 * a row is tapped. initView creates an OutpatientListPresenter, which is asked for pages through
 * getData(pageIndex, pageSize, keyword, flag). Results come back through setDatas, which replaces
 * the list for page 1, appends for later pages and then hands the list to the adapter. pageIndex,
 * pageSize and totalCount are shared by the resume, refresh, load-more, search and clear paths.
 * Each path sets pageIndex before requesting data, because setDatas chooses between replacing and
 * appending from pageIndex alone.
 */
package com.brirovel.doctor.view.activity.outpatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.OutpatientBean;
import com.brirovel.doctor.presenter.contract.outpatient.OutpatientListContract;
import com.brirovel.doctor.presenter.imp.outpatient.OutpatientListPresenter;
import com.brirovel.doctor.view.adapter.outpatient.SearchOutpatientAdapter;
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
 * 门诊列表
 */
public class OutpatientListActivity extends BaseActivity implements OutpatientListContract.View {
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;

    /**
     * Created in initView; setPresenter can also overwrite it. Every request path checks it for
     * null before calling getData.
     */
    private OutpatientListContract.Presenter mPresenter;
    /**
     * Backing list for the adapter and for row taps. setDatas swaps this reference on page 1, so
     * the adapter is updated through refreshData instead of relying on the list it was built with.
     */
    private List<OutpatientBean> lists = new ArrayList<>();
    SearchOutpatientAdapter adapter;

    /**
     * pageIndex is 1-based and pageSize is fixed. totalCount holds the last total reported to
     * setDatas. For example, with 20 per page and a total of 45, pages 1 and 2 leave more to load,
     * and page 3 reaches 60 >= 45 and stops.
     */
    private int pageIndex=1;
    private int pageSize=20;
    private int totalCount=0;


    /**
     * setContentView must run before ButterKnife.bind so that the bound views exist. initView must
     * run after bind because it uses those views. No data is requested here; the first page is
     * loaded by onResume.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.outpatient_list_layout);
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("门诊管理");
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    }

    private ClassicsHeader mClassicsHeader;
    /**
     * Wires the adapter, the clear, tap, refresh and load-more listeners, and creates the
     * presenter. The listeners only fire later, so each one reads mPresenter at call time.
     */
    private void initView() {

        adapter = new SearchOutpatientAdapter(this, lists);
        listview.setAdapter(adapter);
        // Clearing the field reloads page 1 with an empty keyword straight away, bypassing the
        // non-empty check that the search button applies.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                pageIndex=1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,"",true);
                }
            }
        });
        mPresenter = new OutpatientListPresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes lists directly, so the adapter must show that same list
                // in the same order. The item is sent as a JSON string under "item", and the
                // receiving screen must parse the same type.
                Intent intent=new Intent(OutpatientListActivity.this, OutpatientHisActivity.class);
                intent.putExtra("item", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pulling down restarts at page 1 but keeps the current keyword, so a refresh
                // stays within the active search.
                pageIndex=1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize,searchEd.getText().toString(), false);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances only while the loaded rows (pageIndex * pageSize) are fewer than
                // totalCount. For example, with page 2 of 20 and a total of 45, 40 < 45, so page 3
                // is requested.
                if(pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize,searchEd.getText().toString(), false);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload from the first page so a later page is not appended twice
        pageIndex = 1;
        if (mPresenter != null) {
            // This runs on first show and on every return, with the current keyword.
            mPresenter.getData(pageIndex, pageSize,searchEd.getText().toString(), true);
        }
    }

    /**
     * Stops both the refresh and load-more indicators whichever gesture started the request, then
     * updates the rows and the load-more state.
     */
    @Override
    public void setDatas(List<OutpatientBean> data, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // An empty first page shows the no-data view and resets the list. An empty later page
        // leaves the rows already shown on screen.
        if (data == null || data.size() == 0) {
            if (pageIndex == 1) {
                showNoDada("");
                lists = new ArrayList<>();
            }
        } else {
            dismissNoDada();
        }
        this.totalCount=totalCount;
        // Replace-or-append is decided by pageIndex. This is why every caller sets pageIndex
        // before calling getData.
        if(pageIndex==1)
        {
            lists=data;
        }else
        {
            lists.addAll(data);
        }
        adapter.refreshData(lists);
        // Turns load-more off once the loaded rows reach the total. For example, page 2 of 20 with
        // a total of 40 gives 40 >= 40, so it is disabled.
        if(pageIndex*pageSize>=totalCount)
        {
            refreshLayout.setEnableLoadMore(false);
        }else
        {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setPresenter(OutpatientListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * The two back controls close the screen, add_btn opens CreateOutpatientSearchActivity, and
     * search_tv runs a keyword search from page 1.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                this.finish();
                break;
            case R.id.add_btn:
                startActivity(new Intent(this, CreateOutpatientSearchActivity.class));
                break;
            case R.id.search_tv:
                // An empty keyword is rejected with a toast and no request is made.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                pageIndex=1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex,pageSize,searchEd.getText().toString(),true);
                }


                //隐藏键盘
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(OutpatientListActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
