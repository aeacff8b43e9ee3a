/*
 * Shows a paged list of hospitals filtered by a search keyword, and opens the department screen
 * for the one tapped. Every fetch goes through load, which records the requested page and, for
 * page 1 only, captures the search text. The presenter answers in setData, which either replaces
 * or extends the lists field that HosAdapter reads. Pull-to-refresh, the keyboard's search action
 * and the first start all ask for page 1, while load-more asks for the page after pageIndex. After
 * each page, load-more is switched on or off depending on whether a full page came back.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectHospitalContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.SelectHospitalPresenter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of booking a consultation: the hospitals, paged and searched by name (IME search on
 * the search field). A tapped hospital opens SelectOfficeActivity with it as JSON under "data".
 */
public class SelectHospticalActivity extends BaseActivity implements SelectHospitalContract.View {
    @BindView(R.id.home_fragment_search)
    EditText homeFragmentSearch;
    @BindView(R.id.select_area_txt)
    TextView selectAreaTxt;
    @BindView(R.id.hosptical_recycleview)
    RecyclerView hospticalRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.location_txt)
    TextView locationTxt;
    private SelectHospitalContract.Presenter mPresenter;
    /**
     * Backing list read by HosAdapter; setData swaps the reference on page 1 and appends to it on
     * later pages, then notifies the adapter.
     */
    private List<HospitalListBean.ListBean> lists = new ArrayList<>();
    private HosAdapter adapter;
    /**
     * Page last requested, starting at 1; load sets it before the response arrives, so setData
     * knows whether to replace the list or append to it.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Search text frozen at the last page-1 load, so further pages keep the same filter even if
     * the field has been edited since.
     */
    private String keyword = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_hosptical_activity);
        initTitileView();
        // Binding has to happen before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择医院");
    }

    private void initView() {
        adapter = new HosAdapter();
        hospticalRecycleview.setLayoutManager(new LinearLayoutManager(this));
        hospticalRecycleview.setAdapter(adapter);
        mPresenter = new SelectHospitalPresenter(this);
        ((ClassicsHeader) refreshLayout.getRefreshHeader()).setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load(1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the page after the last one requested; for example, pageIndex 2 loads
                // page 3 with the keyword captured on page 1.
                load(pageIndex + 1);
            }
        });
        homeFragmentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a new search, and returning true consumes it;
                // any other action falls through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    load(1);
                    return true;
                }
                return false;
            }
        });
        // Initial fetch of page 1 with whatever the search field holds at this point.
        load(1);
    }

    private void load(int page) {
        pageIndex = page;
        if (page == 1) {
            keyword = homeFragmentSearch.getText().toString();
        }
        // This screen always passes the two trailing arguments as empty strings.
        mPresenter.getData(pageIndex, pageSize, keyword, "", "");
    }

    @Override
    public void setData(HospitalListBean data) {
        // Both spinners are stopped, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null response or a null list counts as an empty page, so a page-1 result of that kind
        // clears the list and shows the empty view.
        List<HospitalListBean.ListBean> page = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
        if (pageIndex == 1) {
            lists = page;
        } else {
            lists.addAll(page);
        }
        // The empty view depends on the combined list, so an empty later page leaves the rows
        // already shown in place.
        if (lists.size() == 0) {
            showNoDada("暂无医院");
        } else {
            dismissNoDada();
        }
        // A short page is the last one.
        refreshLayout.setEnableLoadMore(page.size() >= pageSize);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(SelectHospitalContract.Presenter presenter) {
        // Any presenter passed here replaces the one created in initView.
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.select_area_txt, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // Either back control closes the screen.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    /** Hospital rows: name, and level with address. */
    private class HosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Uses the platform two-line list item; text1 and text2 are its two text views.
            View view = LayoutInflater.from(SelectHospticalActivity.this).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Row text: the name goes in text1; text2 holds the level's name and a space before
            // the address when a level is present, and only the address otherwise.
            HospitalListBean.ListBean bean = lists.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(bean.getOrganization_name());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    (bean.getHospital_level() != null ? bean.getHospital_level().getName() + " " : "") + bean.getAddress());
            // The listener is set again at each bind, so a recycled row always opens the hospital
            // it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SelectHospticalActivity.this, SelectOfficeActivity.class);
                    // Passes the whole bean, serialized with fastjson.
                    intent.putExtra("data", JSON.toJSONString(bean));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }
    }
}
