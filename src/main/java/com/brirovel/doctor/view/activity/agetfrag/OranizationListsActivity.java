/*
 * Shows a searchable, paged list of organization members and opens a member's detail screen when a
 * row is tapped. initView sets up the list, adapter and listeners, then asks the presenter for
 * page 1. The presenter answers through setDatas, which replaces or extends mLists depending on
 * pageIndex. pageIndex, keyword and totalCount are shared by the refresh, load-more, clear and
 * search paths, so every path that restarts the list resets pageIndex to 1 before calling getData.
 */
package com.brirovel.doctor.view.activity.agetfrag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleBean;
import com.brirovel.doctor.presenter.contract.agent.OrganizationAgentListContract;
import com.brirovel.doctor.presenter.imp.agent.OrgaizationPeopleListPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.health.InfoDetailActivity;
import com.brirovel.doctor.view.adapter.agent.OrganizationAgengAdapter;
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

public class OranizationListsActivity extends BaseActivity implements OrganizationAgentListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.add_btn)
    ImageView addBtn;

    /**
     * Current page, starting at 1. setDatas uses it to choose between replacing and appending, so
     * it must already hold the requested page when the result arrives.
     */
    private int pageIndex = 1;
    /**
     * Search text last sent with a page-1 request. Load-more reuses it, so text typed but not yet
     * submitted does not change later pages.
     */
    private String keyword = "";
    private int pageSize = 10;
    /**
     * Total reported by the last setDatas call. Together with pageIndex and pageSize it decides
     * whether another page exists.
     */
    private int totalCount = 0;
    /**
     * Rows shown by the list. Item clicks read from it by position, so it must match what the
     * adapter was last given.
     */
    private List<PeopleBean> mLists = new ArrayList<>();
    OrganizationAgengAdapter adapter;
    private ClassicsHeader mClassicsHeader;
    private OrganizationAgentListContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        // Binding runs after the base title and empty-view setup and before initView, which uses
        // every bound field.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void initNoDataView() {
        super.initNoDataView();

        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("机构会员");
    }

    private void initView() {
        searchEd.setHint("请输入患者姓名");
        ViewUtil.setGone(addBtn);
        adapter = new OrganizationAgengAdapter(this, mLists);
        mListview.setAdapter(adapter);

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(OranizationListsActivity.this,InfoDetailActivity.class);
                // The position indexes mLists directly. This holds because setDatas hands that
                // same list to the adapter.
                intent.putExtra("id",mLists.get(position).getUser_id());
                startActivity(intent);
            }
        });
        adapter.setMoreListener(new OrganizationAgengAdapter.clickListener() {
            @Override
            public void toDetail(PeopleBean peopleBean) {
            }
        });
        mPresenter = new OrgaizationPeopleListPresenter(this);
        keyword = searchEd.getText().toString();
        // First load asks for page 1 with whatever the search box holds. The last argument is true
        // here, as on search and clear, and false on pull-to-refresh and load-more.
        mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), true);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and takes the current search text as the
                // new keyword.
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),false);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 10 and totalCount 25, pages 2 and 3 are requested. After page 3, 3
                // * 10 = 30 >= 25, so nothing more is asked for.
                if (pageIndex * pageSize >= totalCount) {
                    //已全部加载完毕
                } else {
                    // Incremented before the request so that setDatas sees a page above 1 and
                    // appends.
                    pageIndex++;
                    if (mPresenter != null) {
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, keyword,false);
                        }
                    }
                }
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Clearing the box reloads page 1 using the now-cleared text as the keyword.
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),true);
                }
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                String entstr = searchEd.getText().toString();
                // Empty text is rejected with a toast and no request is sent. Emptying the box
                // through its clear control goes through the clear listener instead.
                if (TextUtils.isEmpty(entstr)) {
                    ToastUtil.toastShortMessage("请输入患者姓名");
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),true);
                }
                // The keyboard is hidden only while the search box has focus, using the token of
                // the currently focused window.
                if (searchEd.hasFocus()) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.add_btn:
                ToastUtil.toastShortMessage("添加会员");
                break;
        }
    }

    @Override
    public void setDatas(List<PeopleBean> electronicPrescriptionBeanList, int totalCount) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null result is treated as an empty page, so the empty view shows and the code below
        // can call size and addAll.
        if (electronicPrescriptionBeanList == null) {
            electronicPrescriptionBeanList = new ArrayList<>();
        }
        this.totalCount = totalCount;
        // Page 1 (refresh, search, clear) replaces the list, and later pages are appended to it.
        if (pageIndex == 1) {
            this.mLists = electronicPrescriptionBeanList;
        } else {
            this.mLists.addAll(electronicPrescriptionBeanList);
        }
        if (mLists == null || mLists.size() == 0) {
            showNoDada("暂无会员");
        } else {
            dismissNoDada();
        }
        adapter.refreshData(mLists);
        // Same test as onLoadMore. For example, page 2 with total 20 gives 20 >= 20, so the
        // load-more gesture is turned off until a page-1 result re-enables it.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(OrganizationAgentListContract.Presenter presenter) {
        // The presenter can be swapped through the contract, and each listener checks mPresenter
        // for null before requesting.
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context for the presenter and for the input-method
        // lookup.
        return this;
    }
}
