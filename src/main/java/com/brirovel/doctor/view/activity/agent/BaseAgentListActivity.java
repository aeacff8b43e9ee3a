/*
 * Shows a searchable, paged list of BaseListEntity rows in a ListView inside a pull-to-refresh
 * layout. Subclasses supply the presenter by overriding getPresenter and handle row taps by
 * overriding itemClick. initView asks the presenter for page 1, and the presenter answers through
 * setData, which either replaces or appends to the list and then refreshes the adapter. pageIndex,
 * pageSize, totalCount and searchName are shared by the first load, pull-to-refresh, load-more and
 * the keyboard search action, so every request uses the same search text and page size.
 * setPresenter also lets a presenter register itself.
 */
package com.brirovel.doctor.view.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.alarm.BaseListEntity;
import com.brirovel.doctor.presenter.contract.agent.BaseAgentListContract;
import com.brirovel.doctor.view.adapter.alarm.BaseAlarmListAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BaseAgentListActivity extends BaseActivity implements BaseAgentListContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.doc_list)
    ListView docList;

    @BindView(R.id.home_fragment_search)
    protected EditText searchET;

    private ClassicsHeader mClassicsHeader;//刷新头部

    BaseAlarmListAdapter docAdapter;
    protected BaseAgentListContract.Presenter mPresenter;
    private List<BaseListEntity> lists = new ArrayList<>();

    /**
     * Page numbers start at 1. Refresh and search reset the page to 1, and only load-more raises
     * it; setData reads it to decide whether to replace or append.
     */
    private int pageIndex = 1;//页数
    private int pageSize = 20;//默认分页大小
    /**
     * Total from the last setData call. It is compared with pageIndex * pageSize to decide whether
     * another page exists.
     */
    private int totalCount = 0;//总数

    /**
     * Last submitted search text. It stays empty until the first search action and is reused by
     * refresh and load-more.
     */
    private String searchName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must happen before initView, because
        // initView uses the bound views.
        setContentView(R.layout.base_search_list_activity);
        ButterKnife.bind(this);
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
        docAdapter = new BaseAlarmListAdapter(this, lists);
        docList.setAdapter(docAdapter);
        docList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClick(lists.get(position));
            }
        });
        // Hook where a subclass assigns mPresenter. In the base class it stays null, so no request
        // is sent and the list stays empty.
        getPresenter();
        // The first load and the search action pass true as the last argument, while refresh and
        // load-more pass false.
        if (mPresenter != null)
            mPresenter.getData(searchName, pageIndex, pageSize, true);
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        // Hides the last-refresh time on the pull header.
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so that setData replaces the list instead of
                // appending to it.
                pageIndex = 1;
                if (mPresenter != null)
                    mPresenter.getData(searchName, pageIndex, pageSize, false);
            }
        });

        //加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with pageIndex 2 and pageSize 20, 40 rows are loaded. A totalCount
                // of 45 requests page 3, while a totalCount of 40 requests nothing.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null)
                        mPresenter.getData(searchName, pageIndex, pageSize, false);
                }
            }
        });

        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the keyboard's search action or to a hardware search key. The event
                // can be null for keyboard actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the new search starts.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (mPresenter != null) {
                        // A new search always starts again from the first page.
                        pageIndex = 1;
                        // The typed text is kept in searchName so later pages use the same search.
                        searchName = searchET.getText().toString();
                        mPresenter.getData(searchName, pageIndex, pageSize, true);
                    }
                    return true;
                } else {
                    // Returning false leaves other editor actions to the default handling.
                    return false;
                }
            }
        });
    }

    protected void getPresenter() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Called by the presenter with one page of rows and the overall total. Both the refresh and
     * load-more indicators are finished, whichever of them started the request.
     */
    @Override
    public void setData(List<BaseListEntity> data, int total) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        // An empty page shows the no-data view with its text; otherwise that view is dismissed.
        if (data == null || data.size() == 0) {
            showNoDada("暂无数据");
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = total;
        // Page 1 takes the received list object itself as the backing list, and later pages are
        // appended to it.
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        docAdapter.refreshData(lists);

        // For example, with pageIndex 1, pageSize 20 and total 15, 20 >= 15 turns load-more off;
        // with total 50, load-more stays on.
        if (pageIndex * pageSize >= totalCount) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }


    /**
     * Hook that receives the entity at the tapped position; it does nothing in the base class.
     */
    protected void itemClick(BaseListEntity bean) {

    }

    @Override
    public void setPresenter(BaseAgentListContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Both the back text and the back image close the screen.
     */
    @OnClick({R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
        }
    }
}
