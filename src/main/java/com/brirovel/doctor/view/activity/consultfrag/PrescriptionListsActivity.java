/*
 * Shows a searchable, paged list of people entries and opens a settings screen from an add button.
 * The activity keeps the paging state (page index, page size, total count and last keyword) and
 * asks the presenter for one page at a time. The presenter answers through setDatas, which either
 * replaces the list for page 1 or appends to it, then switches pull-up loading on or off. Search,
 * pull-down refresh and the first load all restart at page 1 with the current box text, while
 * load-more reuses the stored keyword.
 */
package com.brirovel.doctor.view.activity.consultfrag;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.consultfrag.PeoPleMsgBean;
import com.brirovel.doctor.presenter.contract.consultfrag.PrescriptionPeopleContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PrescriptionPeoplePresenter;
import com.brirovel.doctor.view.adapter.consultfrag.PicPeopleAdapter;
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

public class PrescriptionListsActivity extends BaseActivity implements PrescriptionPeopleContract.View {
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    /**
     * Backing list shared with the adapter; setDatas swaps in the list received for page 1 and
     * appends later pages to it.
     */
    private List<PeoPleMsgBean> peoples = new ArrayList<>();
    private PicPeopleAdapter adapter;
    private PrescriptionPeopleContract.Presenter mPresenter;
    /**
     * 1-based number of the most recently requested page; search and refresh reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Filter used by the last search or refresh, so later pages keep that filter even if the box
     * text has changed since.
     */
    private String keyword = "";
    private int pageSize = 6;
    /**
     * Total matching records from the last non-null response; it is compared with pageIndex *
     * pageSize to decide whether more pages exist.
     */
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_add_search_listview_layout);
        initTitileView();
        initNoDataView();
        // Must run after setContentView, so the annotated fields can be found in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("处方咨询");
    }

    public void initView() {
        adapter = new PicPeopleAdapter(this, peoples);
        listview.setAdapter(adapter);
        mPresenter = new PrescriptionPeoplePresenter(this);
        // The first load uses the search box text, just as refresh does; load-more reuses it.
        keyword = searchEd.getText().toString();
        mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
            }
        });

        // Hides the last-update time in the pull-down header; the cast assumes the layout's header
        // is a ClassicsHeader.
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging, so setDatas replaces the list rather than appending to
                // it.
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //判断总数跟当前的数据量，符合加载更多条件
                if (pageIndex * pageSize < totalCount) {
                    pageIndex = pageIndex + 1;
                    if (mPresenter != null) {
                        mPresenter.getData(keyword, pageIndex, pageSize);
                    }
                }

            }
        });
    }


    @OnClick({R.id.title_left_img, R.id.search_tv, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                // An empty box shows a prompt and returns before paging is reset, so the current
                // list and page stay as they are.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                pageIndex = 1;
                if (mPresenter != null) {
                    keyword = searchEd.getText().toString();
                    mPresenter.getData(searchEd.getText().toString(), pageIndex, pageSize);
                }
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            case R.id.add_btn:
                startActivity(new Intent(this, PrescriptionSettingActivity.class));
                break;
        }
    }

    @Override
    public void setPresenter(PrescriptionPeopleContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setDatas(List<PeoPleMsgBean> peoples, int totalCount) {
        // Both spinners stop first, so even a null response ends the pull-down or pull-up
        // animation; a null list leaves the data, totalCount and adapter untouched.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (peoples == null) {
            return;
        }
        this.totalCount = totalCount;
        // Page 1 replaces the list, so a new search or refresh drops earlier results; any other
        // page is appended to what is already shown.
        if (pageIndex == 1) {
            this.peoples = peoples;
        } else {
            this.peoples.addAll(peoples);
        }
        adapter.refreshData(this.peoples);
        //当前已有界面数量>=总结果数量，禁止上拉加载更多
        if (pageIndex * pageSize >= this.totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }
}
