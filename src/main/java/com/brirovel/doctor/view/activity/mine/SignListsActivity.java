/*
 * Shows the user's signatures in a paged grid and lets them add, delete or mark one as default,
 * all through a SignPresenter. initView asks for storage write permission, wires the adapter
 * callbacks to the presenter, loads page 1 and sets up pull-to-refresh and load-more. pageIndex,
 * pageSize and totalCount are shared by the listeners and setData: refresh resets to page 1,
 * load-more advances only while pages remain, and setData replaces or appends to match. Adding
 * opens PaintActivity for drawing and uploads the returned file path; each successful add, delete
 * or set-default shows a toast and reloads page 1.
 */
package com.brirovel.doctor.view.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.SignBean;
import com.brirovel.doctor.presenter.contract.mine.SignContract;
import com.brirovel.doctor.presenter.imp.mine.SignPresenter;
import com.brirovel.doctor.view.adapter.mine.SignAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SignListsActivity extends BaseActivity implements SignContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.health_recycleview)
    GridView healthRecycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.add_btn)
    ImageView signBtn;
    private ClassicsHeader mClassicsHeader;
    private SignContract.Presenter mPresenter;

    private List<SignBean> lists = new ArrayList<>();
    private SignAdapter adapter;
    /**
     * One-based page last requested; setData checks it to decide between replacing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 14;
    /**
     * Item total reported by the last non-null setData, used to tell whether another page exists.
     */
    private int totalCount = 0;

    /**
     * Gates the add button; it is set by the initial check and updated in
     * onRequestPermissionsResult.
     */
    private boolean isPermissionOk = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_list_layout);
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initNoDataView() {
        super.initNoDataView();
        nodataIMG.setImageResource(R.mipmap.all_no_data_img);
        nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));
    }

    private void initView() {

        // Without the permission, a request is raised with code 100 and the flag stays false until
        // the answer arrives in onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            isPermissionOk = false;
            ActivityCompat.requestPermissions(SignListsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            isPermissionOk = true;
        }

        adapter = new SignAdapter(SignListsActivity.this, lists);
        healthRecycleview.setAdapter(adapter);

        // Row actions only forward the entry's keyId; the outcome comes back as delSuccess or
        // setSuccess.
        adapter.setLisenter(new SignAdapter.onLickLisenter() {
            @Override
            public void ondel(String keyId) {
                if (mPresenter != null) {
                    mPresenter.del(keyId);
                }
            }

            @Override
            public void setDefault(String keyId) {
                if (mPresenter != null) {
                    mPresenter.setDefault(keyId);
                }
            }
        });

        //绑定Presenter和View
        mPresenter = new SignPresenter(SignListsActivity.this);
        // The first load and the reloads after a successful add, delete or set-default pass true,
        // while pull-to-refresh and load-more pass false.
        mPresenter.getData(pageIndex, pageSize, true);


        //定制下拉刷新头部时间
        mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);

        //设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {


                // Resetting to page 1 makes setData replace the list rather than append to it.
                pageIndex = 1;
                if (mPresenter != null) {
                    mPresenter.getData(pageIndex, pageSize, false);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Another page is requested only while the pages already fetched fall short of the
                // total: with 14 per page and a total of 30, page 1 gives 14 < 30 so page 2 loads,
                // 28 < 30 loads page 3, and 42 is not below 30 so nothing more is asked.
                if (pageIndex * pageSize < totalCount) {
                    pageIndex++;
                    if (mPresenter != null) {
                        mPresenter.getData(pageIndex, pageSize, false);
                    }
                }
            }
        });

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("维护签名");
    }

    @Override
    public void setPresenter(SignContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                // Without permission the tap is ignored silently; a toast was already shown if the
                // request was refused.
                if (!isPermissionOk) {
                    return;
                }
                // THEME_COLOR is a static on PenConfig, so this colour stays in effect for any
                // later drawing screen in the process.
                PenConfig.THEME_COLOR = Color.parseColor("#72A8FE");
                Intent intent = new Intent(this, PaintActivity.class);
                intent.putExtra("background", Color.WHITE);
                intent.putExtra("crop", true);
                intent.putExtra("format", "PNG");
                // Request code 100 is matched in onActivityResult; the permission request also
                // uses 100 but answers through a different callback.
                startActivityForResult(intent, 100);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void signSuccess() {
        ToastUtil.toastShortMessage("保存成功");
        // Reloading from page 1 brings in the new signature and resets paging.
        pageIndex = 1;
        //刷新
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, true);
        }
    }

    @Override
    public void delSuccess() {
        ToastUtil.toastShortMessage("删除成功");

        pageIndex = 1;
        //刷新
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, true);
        }
    }

    @Override
    public void setSuccess() {
        ToastUtil.toastShortMessage("设置成功");
        pageIndex = 1;
        //刷新
        if (mPresenter != null) {
            mPresenter.getData(pageIndex, pageSize, true);
        }
    }

    /**
     * Both animations stop first; a null list then returns early, leaving lists, totalCount and
     * the load-more state as they were.
     */
    @Override
    public void setData(List<SignBean> data, int totalCount) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data == null) {
            return;
        }
        this.totalCount = totalCount;
        // Page 1 takes the given list itself, later pages are appended into that same list, and
        // the adapter then redraws from it.
        if (pageIndex == 1) {
            lists = data;
        } else {
            lists.addAll(data);
        }
        adapter.refreshData(lists);
        if (lists.size() > 0) {
            dismissNoDada();
        } else {
            showNoDada("暂无签名");
        }

        // Load-more is switched off once the fetched pages cover the total: with a total of 20,
        // page 2 gives 28 >= 20 and disables it, while a total of 30 keeps it on.
        if (pageIndex * pageSize >= totalCount) {
            //已经是最后一页了
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The drawing screen returns the saved image path under "path"; addSign uploads it, and
        // signSuccess then reloads the grid.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            //签名上传
            if (mPresenter != null) {
                mPresenter.addSign(path);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // the arrays are empty when the permission request is interrupted
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                // Only a grant of this exact permission in the first slot enables the add button;
                // any other answer leaves it disabled and tells the user that signing will not
                // work.
                isPermissionOk = true;
            } else {
                isPermissionOk = false;
                ToastUtil.toastShortMessage("未同意权限，签字功能将不能正常使用");
            }
        }
    }
}
