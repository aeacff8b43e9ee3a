/*
 * Shows three tiles that open list screens, plus a search box whose results appear in an
 * expandable list. Tapping a tile starts its activity. The search button hides the tiles, shows
 * the result area and asks AgentFragPresenter for data using the typed text. The presenter replies
 * through setData, which refills the adapter and expands every group. Clearing the search box
 * brings the tiles back.
 */
package com.brirovel.doctor.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.agent.AgentTypeEntity;
import com.brirovel.doctor.presenter.contract.agent.AgentFragContract;
import com.brirovel.doctor.presenter.imp.agent.AgentFragPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.agetfrag.AllSignListsActivity;
import com.brirovel.doctor.view.activity.agetfrag.CooperateListsActivity;
import com.brirovel.doctor.view.activity.agetfrag.OranizationListsActivity;
import com.brirovel.doctor.view.adapter.agent.AgentExpandAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class AgentFragment extends BaseFragment implements AgentFragContract.View {


    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.result_rel)
    RelativeLayout resultRel;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.sign_agent_img)
    ImageView signAgentImg;
    @BindView(R.id.sign_agent_to_detail)
    ImageView signAgentToDetail;
    @BindView(R.id.sign_agent_rel)
    RelativeLayout signAgentRel;
    @BindView(R.id.organ_agent_img)
    ImageView organAgentImg;
    @BindView(R.id.organ_agent_to_detail)
    ImageView organAgentToDetail;
    @BindView(R.id.organ_agent_rel)
    RelativeLayout organAgentRel;
    @BindView(R.id.cooperate_agent_img)
    ImageView cooperateAgentImg;
    @BindView(R.id.cooperate_agent_to_detail)
    ImageView cooperateAgentToDetail;
    @BindView(R.id.cooperate_agent_layout)
    RelativeLayout cooperateAgentLayout;
    @BindView(R.id.type_layout)
    LinearLayout typeLayout;
    @BindView(R.id.search_listview)
    ExpandableListView searchListview;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;

    /**
     * Root of the inflated layout; it is returned to the host as this fragment's view.
     */
    private View home_view;

    /**
     * Assigned only in initView, because setPresenter ignores its argument.
     */
    private AgentFragContract.Presenter mPresenter;
    /**
     * Handed to the adapter at construction; setData replaces this reference and passes the new
     * list through refreshData.
     */
    private List<AgentTypeEntity> results = new ArrayList<>();
    private AgentExpandAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        home_view = inflater.inflate(R.layout.fragment_agent, container, false);
        // Must run before initView, which uses searchListview and searchEd.
        ButterKnife.bind(this, home_view);
        initView();
        return home_view;
    }

    private void initView() {
        // Starts with the empty list, so nothing shows until setData runs.
        adapter = new AgentExpandAdapter(getActivity(), results);
        searchListview.setAdapter(adapter);
        // The presenter receives this view so it can call setData back.
        mPresenter = new AgentFragPresenter(this);
        // Undoes the search click: hides the results and shows the tiles again.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                ViewUtil.setGone(resultRel);
                ViewUtil.setVisible(typeLayout);
            }
        });
    }

    /**
     * Empty on purpose of the contract; the presenter is created in initView instead.
     */
    @Override
    public void setPresenter(AgentFragContract.Presenter presenter) {

    }

    @Override
    public void refreshView() {

    }

    /**
     * One handler serves four views, chosen by id, and each click builds a fresh Intent.
     */
    @OnClick({R.id.cooperate_agent_layout, R.id.organ_agent_rel, R.id.sign_agent_rel,R.id.search_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.sign_agent_rel://签约代表详情、
                intent.setClass(getActivity(), AllSignListsActivity.class);
                startActivity(intent);
                break;
            case R.id.organ_agent_rel://组织代表详情
                intent.setClass(getActivity(), OranizationListsActivity.class);
                startActivity(intent);
                break;
            case R.id.cooperate_agent_layout://合作代表详情
                intent.setClass(getActivity(), CooperateListsActivity.class);
                startActivity(intent);
                break;
            // Shows the result area before any data arrives. The text is sent as typed and may be
            // empty.
            case R.id.search_tv:
                ViewUtil.setVisible(resultRel);
                ViewUtil.setGone(typeLayout);
                mPresenter.getData(searchEd.getText().toString());
                break;
        }
    }

    @Override
    public void setData(List<AgentTypeEntity> agentList) {
        // A null list becomes an empty one, so size() and the adapter are safe below.
        this.results = agentList;
        if (this.results == null)
            this.results = new ArrayList<>();
        adapter.refreshData(results);
        // Expands each group index from 0 to size-1, so all children show. For example, three
        // groups give expandGroup(0), expandGroup(1) and expandGroup(2).
        for (int i = 0; i < results.size(); i++) {
            searchListview.expandGroup(i);
        }

        // The no-data image shows only for an empty result.
        if (results.size() == 0) {
            ViewUtil.setVisible(noDataImg);
        } else {
            ViewUtil.setGone(noDataImg);
        }


    }


}
