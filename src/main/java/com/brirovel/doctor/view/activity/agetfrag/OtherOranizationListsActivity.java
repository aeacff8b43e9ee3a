/*
 * Shows the same paged, searchable member list but limits it to one organization, whose id and
 * title come from the launching Intent. Without an id the screen shows a toast and closes before
 * building any views. Every request carries orgId in place of the flag used by the unscoped list.
 * A row opens the detail screen either through the list's item click or through the adapter's
 * toDetail callback. pageIndex, keyword and totalCount are shared by refresh, load-more, clear and
 * search, and each restart resets pageIndex to 1.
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
import com.brirovel.doctor.presenter.contract.agent.OtherOrganizationAgentListContract;
import com.brirovel.doctor.presenter.imp.agent.OtherOrgaizationPeopleListPresenter;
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

public class OtherOranizationListsActivity extends BaseActivity implements OtherOrganizationAgentListContract.View {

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
     * Current page, starting at 1. setDatas uses it to choose between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Search text from the last page-1 request. Load-more reuses it rather than the live box
     * contents.
     */
    private String keyword = "";
    private int pageSize = 10;
    /**
     * Total from the last result. It caps paging together with pageIndex and pageSize.
     */
    private int totalCount = 0;
    /**
     * Rows on screen. Item clicks index into it, so it must match what the adapter was last given.
     */
    private List<PeopleBean> mLists = new ArrayList<>();
    OrganizationAgengAdapter adapter;
    private ClassicsHeader mClassicsHeader;
    private OtherOrganizationAgentListContract.Presenter mPresenter;
    /**
     * Organization id from the "id" extra, sent with every page request. onCreate guarantees it is
     * non-empty once setup continues.
     */
    private String orgId = "";
    /**
     * Title from the "title" extra. It is read only when an id is present and may be null if that
     * extra is missing.
     */
    private String orgName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        // An id is required. A null Intent or an empty id fails this check.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("id"))){
            orgId = getIntent().getStringExtra("id");
            orgName = getIntent().getStringExtra("title");
        }else {
            ToastUtil.toastShortMessage("出错了");
            finish();
            // Returning here skips binding and loading, so a screen that is finishing makes no
            // request.
            return;
        }

        // Runs after orgName is read so the title bar shows the organization's title.
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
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
        title_content_tv.setText(orgName);
    }

    private void initView() {
        searchEd.setHint("请输入患者姓名");
        ViewUtil.setGone(addBtn);
        adapter = new OrganizationAgengAdapter(this, mLists);
        mListview.setAdapter(adapter);

        // The adapter callback receives the row's bean directly, so it does not depend on the
        // row's position in mLists.
        adapter.setMoreListener(new OrganizationAgengAdapter.clickListener() {
            @Override
            public void toDetail(PeopleBean peopleBean) {
                Intent intent=new Intent(OtherOranizationListsActivity.this,InfoDetailActivity.class);
                intent.putExtra("id",peopleBean.getUser_id());
                startActivity(intent);
            }
        });
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(OtherOranizationListsActivity.this,InfoDetailActivity.class);
                // The position lookup relies on setDatas giving the adapter this same list.
                intent.putExtra("id",mLists.get(position).getUser_id());
                startActivity(intent);
            }
        });
        mPresenter = new OtherOrgaizationPeopleListPresenter(this);
        keyword = searchEd.getText().toString();
        // First load: page 1 for this organization, with the search box contents as the keyword.
        mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(), orgId);

        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and stores the current text as the keyword.
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),orgId);
                }

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With pageSize 10 and totalCount 15, page 2 is requested. Then 2 * 10 = 20 >= 15
                // stops further pages.
                if (pageIndex * pageSize >= totalCount) {
                    //已全部加载完毕
                } else {
                    // Incremented before the request so that setDatas appends rather than
                    // replaces.
                    pageIndex++;
                    if (mPresenter != null) {
                        if (mPresenter != null) {
                            mPresenter.getData(pageIndex, pageSize, keyword,orgId);
                        }
                    }
                }
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Clearing the box reloads page 1 for the same organization with the cleared text.
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),orgId);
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
                // Blank input only shows a toast. Results are reset through the clear listener
                // instead.
                if (TextUtils.isEmpty(entstr)) {
                    ToastUtil.toastShortMessage("请输入患者姓名");
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(pageIndex, pageSize, searchEd.getText().toString(),orgId);
                }
                // The keyboard is hidden only while the search box has focus.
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
        // A null result becomes an empty page so that size and addAll below work and the empty
        // view appears.
        if (electronicPrescriptionBeanList == null) {
            electronicPrescriptionBeanList = new ArrayList<>();
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list, and higher pages extend it.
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
        // Load-more is disabled once loaded rows reach the total. For example, page 1 with total 8
        // gives 10 >= 8.
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void setPresenter(OtherOrganizationAgentListContract.Presenter presenter) {
        // Each listener checks mPresenter for null before requesting.
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
