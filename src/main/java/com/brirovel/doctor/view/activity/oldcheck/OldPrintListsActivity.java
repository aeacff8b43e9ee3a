/*
 * Shows a paged, searchable list of people records, always requested with status 0, from which a
 * report file can be downloaded. Paging matches the other list screens: page 1 replaces the held
 * list, later pages append, and load-more is enabled only while pageIndex times pageSize is below
 * the total. initView checks both storage permissions and, when either is missing, requests them
 * with code 100; onRequestPermissionsResult re-reads the state into isPermissionOk. The adapter's
 * click listener sends a record id and year id to the presenter's downLoad, and setDownloadUrl
 * starts the file download only when isPermissionOk is true.
 */
package com.brirovel.doctor.view.activity.oldcheck;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.version_update.version.FileDownloadUtils;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.oldcheck.OldPeopleBean;
import com.brirovel.doctor.presenter.contract.oldcheck.OldPrintListContract;
import com.brirovel.doctor.presenter.imp.oldcheck.OldPrintListPresenter;
import com.brirovel.doctor.view.adapter.oldcheck.OldAgentListAdapter;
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

/**
 * 查看报告 列表
 */

public class OldPrintListsActivity extends BaseActivity implements OldPrintListContract.View {

    @BindView(R.id.listview)
    ListView listview;
    OldAgentListAdapter adapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ClassicsHeader mClassicsHeader;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;

    private OldPrintListContract.Presenter mPresenter;

    private List<OldPeopleBean> lists = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    /**
     * Passed unchanged as the third argument of every getData call from this screen.
     */
    int status = 0;
    /**
     * Set in initView and again when the storage permission request returns, so it records
     * the storage permissions currently held.
     */
    private boolean isPermissionOk;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_search_listview_layout);
        initNoDataView();
        initTitileView();
        ButterKnife.bind(this);
        initNoDataView();
        initView();
        setStatusbar(true);



    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("查看报告");
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();

    }

    private void initView() {


        // Both permissions must be granted; if either one is missing, both are requested.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                &&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            isPermissionOk = true;
        } else {
            isPermissionOk = false;
            // Request code 100 is matched in onRequestPermissionsResult. The request does not
            // block, so the list setup below continues before the user answers.
            ActivityCompat.requestPermissions(OldPrintListsActivity.this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE},
                    100);
        }



        searchEd.setHint("请输入身份证号码");
        adapter = new OldAgentListAdapter(this, lists);
        adapter.setType(1);//处理列表 ui
        listview.setAdapter(adapter);

        // Clicks pass the record id and examination year id to the presenter; the resulting
        // address comes back through setDownloadUrl.
        adapter.setListener(new OldAgentListAdapter.onClickLister() {
            @Override
            public void onClick(OldPeopleBean bean) {
                if (mPresenter != null) {
                    mPresenter.downLoad(bean.getRecord_id(), bean.getExamination_year_id());
                }
            }
        });

        // Created after the adapter is set so the first getData result has an adapter to fill.
        mPresenter = new OldPrintListPresenter(this);
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
        }

        // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
        // throws ClassCastException here.
        mClassicsHeader = (ClassicsHeader) (refreshLayout.getRefreshHeader());
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes setData replace the held list instead of appending to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: pageIndex 1, pageSize 10, totalCount 12 gives 10 < 12, so page 2 is
                // requested; at page 2, 20 is not below 12 and nothing more is requested.
                if (pageIndex * pageSize < totalCount) {

                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), false);
                    }
                }
            }
        });
    }


    @Override
    public void setPresenter(OldPrintListContract.Presenter presenter) {

        // Replaces the presenter that initView created, so later requests and downloads go to the
        // one passed here.
        mPresenter = presenter;
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;

            case R.id.search_tv:
                // A new search starts from page 1 so its results replace the old list.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, status, searchEd.getText().toString(), true);
                }
                //关闭键盘事件
                InputMethodManager manager = (InputMethodManager) getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                View focused = getCurrentFocus();
                // getCurrentFocus returns null when no view has focus; hiding the keyboard is then
                // skipped.
                if (focused != null) {
                    manager.hideSoftInputFromWindow(focused
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }

                break;
        }
    }

    @Override
    public void setData(List<OldPeopleBean> lists, int count) {

        // Both finish calls run on every result, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (lists == null || lists.size() == 0) {

            showNoDada("暂无数据");
            // A null or empty page becomes an empty list, so the assignment or addAll below never
            // receives null.
            lists = new ArrayList<>();
        } else {
            dismissNoDada();
        }
        totalCount = count;
        if (pageIndex == 1) {

            // Page 1 adopts the received list object itself; later pages are added into that same
            // object.
            this.lists = lists;

        } else {

            this.lists.addAll(lists);

        }

        adapter.refreshData(this.lists);
        // Example: page 2, size 10, count 20 gives 20 >= 20, so load-more is disabled; with count
        // 21 it stays enabled.
        if (pageIndex * pageSize >= totalCount) {

            refreshLayout.setEnableLoadMore(false);
        } else {

            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    public void setDownloadUrl(String url) {


        // The download starts only if both storage permissions are recorded as held. Otherwise a
        // short toast is shown.
        if (isPermissionOk) {
            FileDownloadUtils.startDownload(url, this);
        } else {
            ToastUtil.toastShortMessage("未取得权限");
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 100 is handled. The flag is recomputed from the current permission
        // state rather than from grantResults, so a partial grant leaves it false.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            isPermissionOk = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

}
