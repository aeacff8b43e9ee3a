/*
 * Shows a paged, pull-to-refresh list of alarm entries filtered by one of five tabs, and leaves
 * the data source and item taps to subclass hooks. getPresenter() runs inside initView before the
 * listeners are attached; mPresenter is filled there or through setPresenter, and every load
 * checks it for null. Each load goes through mPresenter.getData(selectType, pageIndex, pageSize,
 * flag), and the reply comes back through setData. The tab clicks, the refresh and load-more
 * listeners, onResume and setData all share pageIndex, totalCount and selectType. pageIndex must
 * therefore be set before a request is sent, because setData reads it to choose between replacing
 * and appending.
 */
package com.brirovel.doctor.view.activity.alarm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.contract.alarm.BaseAlarmListContract;
import com.brirovel.doctor.view.adapter.alarm.BaseAlarmListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BaseAlarmListActivity extends BaseActivity implements BaseAlarmListContract.View{

    @BindView(R.id.doc_list)
    ListView docList;
    BaseAlarmListAdapter docAdapter;
    /**
     * Rows shown by the adapter. setData replaces the list for page 1 and appends for later pages,
     * and a tab change clears it.
     */
    private List<BaseListEntity> lists = new ArrayList<>();
    @BindView(R.id.toady_alarm)
    TextView toadyAlarm;
    @BindView(R.id.wait_alarm)
    TextView waitAlarm;
    @BindView(R.id.now_alarm)
    TextView nowAlarm;
    @BindView(R.id.over_alarm)
    TextView overAlarm;
    @BindView(R.id.ignore_alarm)
    TextView ignoreAlarm;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;

    /**
     * Page number, starting at 1. It is reset to 1 by pull-to-refresh, onResume and every tab
     * click, and raised only by load-more.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Total row count from the last setData. Together with pageIndex * pageSize it decides whether
     * more pages exist; with 45 rows, pages 1 to 3 are fetched and load-more is switched off after
     * page 3 because 60 >= 45.
     */
    private int totalCount = 0;
    /**
     * Filter sent to the presenter. onViewClicked sets it to -1 for toady_alarm, 0 for wait_alarm,
     * 1 for now_alarm, 2 for over_alarm and 3 for ignore_alarm. Its start value of -1 matches the
     * toady_alarm tab.
     */
    protected int selectType = -1;
    protected BaseAlarmListContract.Presenter mPresenter;

    protected String id_card = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_list_activity);
        ButterKnife.bind(this);
        // Reads the optional "index" extra, defaulting to 0. Any non-zero value makes the first
        // onResume switch to the wait_alarm tab.
        if(getIntent() != null){
            index = getIntent().getIntExtra("index",0);
        }
        // The title and no-data views are set up before initView, so the empty-state views exist
        // before any setData reply can show them.
        initTitileView();
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {
        docAdapter =new BaseAlarmListAdapter(this,lists);
        docList.setAdapter(docAdapter);
        // Position i indexes lists directly, which stays valid because every change to lists is
        // passed on to the adapter with refreshData.
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                itemClick(lists.get(i));
            }
        });

        getPresenter();

        // The cast requires the layout's refresh header to be a ClassicsHeader; any other header
        // type throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//不显示上次更新时间
        //刷新的监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at page 1 so that setData replaces the rows. It passes
                // false as the last argument, while tab changes and onResume pass true.
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,false);
            }
        });

        //加载的监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the next page only while the pages already fetched cover fewer rows
                // than totalCount. For example, at page 2 with 45 rows, 40 < 45, so page 3 is
                // requested.
                if(pageIndex * pageSize < totalCount){
                    pageIndex++;
                    if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,false);
                }
            }
        });
    }

    /**
     * Empty hook called from initView before any load, where a subclass can set up mPresenter.
     */
    protected void getPresenter(){}

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so rows appended by earlier load-more calls are
        // replaced.
        pageIndex = 1;
        // With index 0, the current tab is reloaded. Otherwise the wait_alarm tab is highlighted
        // and selected, and index is reset to 0 so that later resumes keep whatever tab the user
        // picks.
        if(index == 0){
            if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
        }else{
            toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
            waitAlarm.setTextColor(getResources().getColor(R.color.blue_text));
            nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
            overAlarm.setTextColor(getResources().getColor(R.color.black_text));
            ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
            selectType = 0;
            index = 0;
            if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
        }
    }

    @Override
    public void setData(List<BaseListEntity> mlists, int mtotalCount) {

        // Both indicators are stopped first, whatever the reply holds, so a refresh or load-more
        // never stays spinning after a response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if(mlists == null || mlists.size() == 0){
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        }else{
            dismissNoDada();
        }
        // totalCount is taken from every reply, so a server-side change in the total also changes
        // the load-more limit.
        totalCount = mtotalCount;
        // On page 1 the reply becomes the list; on later pages it is appended to the rows already
        // shown.
        if(pageIndex == 1){
            lists = mlists;
        }else{
            lists.addAll(mlists);
        }
        docAdapter.refreshData(lists);

        // Load-more stays enabled only while rows remain. With page 1 and a total of 20, 20 >= 20,
        // so it is disabled; with a total of 21 it stays on.
        if(pageIndex * pageSize >= totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }

    /**
     * Hook for taps on a row. It receives the tapped entry from lists and does nothing by default.
     */
    protected void itemClick(BaseListEntity baseListEntity){ }

    @Override
    public void setPresenter(BaseAlarmListContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * The two title views close the screen. Each tab first turns all five labels black and then
     * the chosen one blue, so only one is highlighted. It also empties the list and adapter so old
     * rows vanish before the reply, sets its selectType, and restarts from page 1.
     */
    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.toady_alarm, R.id.wait_alarm, R.id.now_alarm, R.id.over_alarm, R.id.ignore_alarm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.toady_alarm:
                toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
                toadyAlarm.setTextColor(getResources().getColor(R.color.blue_text));
                lists.clear();
                docAdapter.refreshData(lists);
                selectType = -1;
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
                break;
            case R.id.wait_alarm:
                toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.blue_text));
                lists.clear();
                docAdapter.refreshData(lists);
                selectType = 0;
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
                break;
            case R.id.now_alarm:
                toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.blue_text));
                lists.clear();
                docAdapter.refreshData(lists);
                selectType = 1;
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
                break;
            case R.id.over_alarm:
                toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.blue_text));
                lists.clear();
                docAdapter.refreshData(lists);
                selectType = 2;
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
                break;
            case R.id.ignore_alarm:
                toadyAlarm.setTextColor(getResources().getColor(R.color.black_text));
                waitAlarm.setTextColor(getResources().getColor(R.color.black_text));
                nowAlarm.setTextColor(getResources().getColor(R.color.black_text));
                overAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.black_text));
                ignoreAlarm.setTextColor(getResources().getColor(R.color.blue_text));
                lists.clear();
                docAdapter.refreshData(lists);
                selectType = 3;
                pageIndex = 1;
                if(mPresenter != null) mPresenter.getData(selectType,pageIndex,pageSize,true);
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Start-tab flag read from the intent in onCreate and used once by onResume, which then sets
     * it back to 0.
     */
    private int index = 0;
}
