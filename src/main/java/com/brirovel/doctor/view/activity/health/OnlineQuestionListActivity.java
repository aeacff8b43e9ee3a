/*
 * Lists online consultation questions in pages of ten, with pull-to-refresh and load-more,
 * filtered by the tab chosen in the top CenterTabView. pageIndex, type and totalCount are shared
 * state: every request reads them. setDatas uses pageIndex to decide whether to replace the list
 * or append to it. It also compares pageIndex * pageSize with totalCount to switch load-more on or
 * off. Tapping a row opens AskDetailActivity with that row serialized as JSON.
 */
package com.brirovel.doctor.view.activity.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.health.OnlineAskBean;
import com.brirovel.doctor.presenter.contract.health.OnlineAskListContract;
import com.brirovel.doctor.presenter.imp.health.OnlineAskListPresenter;
import com.brirovel.doctor.view.adapter.health.OnlineAskAdapter;
import com.brirovel.doctor.view.wighet.CenterTabView;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineQuestionListActivity extends BaseActivity implements OnlineAskListContract.View {

    private List<OnlineAskBean> lists = new ArrayList<>();
    OnlineAskAdapter docAdapter;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.center_tab_layout)
    CenterTabView centerTabLayout;
    @BindView(R.id.check_in_list)
    ListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    private OnlineAskListContract.Presenter mPresenter;
    /**
     * pageIndex is 1-based and is set before each request, so setDatas can tell which page it is
     * receiving; totalCount comes from the last response.
     */
    private int pageIndex = 1, pageSize = 10, totalCount = 0;
    private int type = 99;//查询类型，由顶部标签切换：左99 中1 右2


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_ask_layout);
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("在线问诊");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();


    }

    private void initView() {
        docAdapter = new OnlineAskAdapter(this, lists);
        listview.setAdapter(docAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(OnlineQuestionListActivity.this, AskDetailActivity.class);
                // Passes the row as a fastjson string under "item"; position indexes the lists
                // field that setDatas keeps identical to the adapter's data.
                intent.putExtra("item", JSON.toJSONString(lists.get(position)));
                startActivity(intent);
            }
        });
        mPresenter = new OnlineAskListPresenter(this);
        if (mPresenter!=null){
            // The first load and the tab switches pass true as the last argument, while
            // pull-to-refresh and load-more pass false.
            mPresenter.getData(pageIndex,pageSize,type,true);
        }
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time in the pull-down header.
        mClassicsHeader.setEnableLastTime(false);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that setDatas replaces the list instead of
                // appending to it.
                pageIndex = 1;
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,type,false);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A next page is requested only while rows remain; with totalCount 25, pages 2 and
                // 3 are fetched, then 3 * 10 = 30 >= 25 stops.
                if (pageIndex * pageSize >= totalCount) {
                } else {
                    pageIndex++;
                    if (mPresenter!=null){
                        mPresenter.getData(pageIndex,pageSize,type,false);
                    }
                }
            }
        });
        // Each tab resets to page 1 and sets the query type to 99, 1 or 2 before reloading, so
        // results from different tabs are never appended together.
        centerTabLayout.setTabClickListener(new CenterTabView.onTabClickListener() {
            @Override
            public void onLeftClick() {
                pageIndex = 1;
                type = 99;
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,type,true);
                }
            }

            @Override
            public void onCenterClick() {
                pageIndex = 1;
                type = 1;
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,type,true);
                }
            }

            @Override
            public void onRightClick() {
                pageIndex = 1;
                type = 2;
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize,type,true);
                }
            }
        });
    }


    @Override
    public void setDatas(List<OnlineAskBean> lists, int totalCount) {
        // Both indicators are finished, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null or empty first page shows the no-data view.
        if (pageIndex == 1 && (lists == null||lists.size()==0)) {
            showNoDada("暂无数据");
            this.lists = new ArrayList<>();
        }else {
            dismissNoDada();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list, with a null answer becoming an empty list; later pages append
        // only non-null results.
        if (pageIndex == 1) {
            this.lists = lists != null ? lists : new ArrayList<>();
        } else if (lists != null) {
            this.lists.addAll(lists);
        }
        docAdapter.refreshData(this.lists);
        // Load-more stays on only while rows remain; for example, totalCount 10 on page 1 gives 10
        // >= 10, so a single full page offers no load-more.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        }else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(OnlineAskListContract.Presenter mPresenter) {
        // Lets a presenter replace mPresenter; later requests go through whichever presenter was
        // set last.
        this.mPresenter=mPresenter;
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
        }
    }
}
