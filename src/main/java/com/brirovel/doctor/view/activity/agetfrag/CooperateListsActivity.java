/*
 * Shows the cooperating organizations as groups in an ExpandableListView, loading all of them in
 * one request through CooperateAgentListContract.Presenter, with no paging or keyword. initView
 * creates the presenter and asks for data at once; pull-to-refresh asks again. setDatas replaces
 * the list, shows or hides the empty view, and expands every group. Tapping a group's more action
 * opens OtherOranizationListsActivity with that organization's id and name as title.
 */
package com.brirovel.doctor.view.activity.agetfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.presenter.contract.agent.CooperateAgentListContract;
import com.brirovel.doctor.presenter.imp.agent.CooperatePeopleListPresenter;
import com.brirovel.doctor.view.adapter.agent.AgentExpandAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CooperateListsActivity extends BaseActivity implements CooperateAgentListContract.View{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ExpandableListView mListview;

    AgentExpandAdapter adapter;
    private ClassicsHeader mClassicsHeader;
    private CooperateAgentListContract.Presenter mPresenter;
    /**
     * Replaced in full by each setDatas call; the adapter starts over this empty list.
     */
    private List<AgentTypeEntity> mLists=new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooperate_list_layout);
        initTitileView();
        initNoDataView();
        // Must run before initView, which uses the bound list, search box and refresh layout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("合作单位会员");
    }

    private void initView() {
        searchEd.setHint("请输入患者姓名");
        adapter=new AgentExpandAdapter(this,mLists);
        mListview.setAdapter(adapter);
        adapter.setMoreListener(new AgentExpandAdapter.clickListener() {
            @Override
            public void toMore(AgentTypeEntity data) {
                Intent intent=new Intent(CooperateListsActivity.this,OtherOranizationListsActivity.class);
                intent.putExtra("id",data.getBead_house_id());
                intent.putExtra("title",data.getOrganization_name());
                startActivity(intent);
            }
        });

        mPresenter=new CooperatePeopleListPresenter(this);
        // First load passes true; pull-to-refresh passes false.
        mPresenter.getData(true);
        // The cast needs the layout's refresh header to be a ClassicsHeader, or it throws
        // ClassCastException.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(mPresenter!=null){
                    mPresenter.getData(false);
                }
            }
        });

        // Every organization arrives in one reply, so there is no next page to fetch.
        refreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.add_btn, R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // The add button only shows a toast here.
                ToastUtil.toastShortMessage("添加会员");
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void setDatas(List<AgentTypeEntity> lists) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null reply is kept as is; the empty check and the loop condition both handle null.
        this.mLists=lists;
        if(mLists==null||mLists.size()==0){
            showNoDada("暂无会员");
        }else{
            dismissNoDada();
        }
        adapter.refreshData(mLists);
        // Groups are expanded after refreshData so the adapter already reports the new groups;
        // with a null or empty list the loop does nothing.
        for(int i=0;mLists!=null&&i<mLists.size();i++){
            mListview.expandGroup(i);
        }
    }

    @Override
    public void setPresenter(@Nullable CooperateAgentListContract.Presenter presenter) {
        this.mPresenter=presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
