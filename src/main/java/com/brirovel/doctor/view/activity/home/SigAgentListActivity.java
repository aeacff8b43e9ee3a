/*
 * Shows a paged, pull-to-refresh list of signed members and opens a detail screen when an entry's
 * detail action fires. Requests go to mPresenter.getData(page, size, "", flag). onResume() and
 * pull-down start again at page 1. Load-more asks for the next page only while the pages already
 * loaded hold fewer rows than the reported total. Each reply arrives in setDatas(), which replaces
 * or extends mLists, shows or hides the empty view and decides whether load-more stays enabled.
 * pageIndex is shared by both sides: the request code sets it, and setDatas() reads it to tell a
 * first page from a later one.
 */
package com.brirovel.doctor.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.home.SignAgentListContract;
import com.brirovel.doctor.presenter.imp.home.SignPeopleListPresenter;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.adapter.home.SignPeopleAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SigAgentListActivity extends BaseActivity implements SignAgentListContract.View
{
    /**
     * Built in initView() over mLists; setDatas() pushes each new list into it through
     * refreshData().
     */
    SignPeopleAdapter adapter;
    private SignAgentListContract.Presenter mPresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.health_recycleview)
    ListView mListview;
    private ClassicsHeader mClassicsHeader;   //经典刷新头
    // 分页信息
    private int pageIndex = 1;
    /**
     * Rows per request; together with totalCount it decides whether more pages exist.
     */
    private int pageSize = 10;
    /**
     * Total reported by the last setDatas() call. It is 0 until the first reply, so load-more
     * requests nothing before then.
     */
    private int totalCount = 0;  //总数
    /**
     * After a first page this points at the list passed to setDatas(), and later pages are
     * appended to that same object.
     */
    private List<PeopleBean> mLists=new ArrayList<>();
    @BindView(R.id.add_btn)
    ImageView addBtn;

    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_agent_list_layout);
        initTitileView();
        initNoDataView();
        // initView() needs the bound refreshLayout, list and add button, so it must follow bind().
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resume reloads from page 1 so the list is replaced. Its last argument is true, unlike the
        // refresh and load-more requests.
        pageIndex = 1;
        if(mPresenter!=null)
           mPresenter.getData(pageIndex,pageSize,"",true);
    }

    @Override
    public void initNoDataView()
    {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    public void initTitileView()
    {
        super.initTitileView();
        title_content_tv.setText("签约会员");
    }

    private void initView() {
        addBtn.setImageResource(R.mipmap.sign_btn);
         // The adapter receives the current mLists object; later replacements of the field reach
         // it only through refreshData().
         adapter=new SignPeopleAdapter(this,mLists);
        mListview.setAdapter(adapter);
        adapter.setMoreListener(new SignPeopleAdapter.clickListener() {
            @Override
            public void toDetail(PeopleBean bean) {
                Intent intent=new Intent(SigAgentListActivity.this,InfoDetailActivity.class);
                intent.putExtra("id",bean.getUser_id());
                startActivity(intent);
            }
        });
        mPresenter=new SignPeopleListPresenter(this);
        // The cast assumes the layout's refresh header is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);//关闭刷新最进时间
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {
                // Pull-down resets to page 1, so setDatas() replaces the list instead of appending
                // to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, "",false);
                }
            }
        });

        //设置加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 of size 10 with totalCount 25 gives 20 < 25, so page 3 is
                // requested. At page 3, 30 is not below 25, and nothing is sent.
                int all = pageIndex * pageSize;
                if (all < totalCount) {
                    // pageIndex moves forward before the reply arrives, so setDatas() treats the
                    // result as a later page and appends it.
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null && mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, "",false);
                    }
                }
            }
        });

    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_btn:
                // Opens SearchAgentActivity with a title extra for that screen.
                Intent intent=new Intent(this,SearchAgentActivity.class);
                intent.putExtra("title","签约会员");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setDatas(List<PeopleBean> lists, int total)
    {
        // Both spinners stop, whichever request this reply answers.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (lists == null) {
            lists = new ArrayList<PeopleBean>();
        }
        totalCount = total;

        // pageIndex still holds the requested page, so page 1 replaces the list and any higher
        // page appends to it.
        if (pageIndex == 1) {  //第一页
            mLists = lists;
        } else {
            mLists.addAll(lists);
        }
        if (mLists == null || mLists.size() == 0) {
            showNoDada("暂无签约会员");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(mLists);

        //设置加载和没有更多内容
        int all = pageIndex * pageSize;
        if (all >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(SignAgentListContract.Presenter presenter) {
        // Replaces the presenter built in initView() with the one passed in.
        this.mPresenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
