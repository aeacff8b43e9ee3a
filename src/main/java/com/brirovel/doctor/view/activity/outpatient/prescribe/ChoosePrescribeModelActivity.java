/*
 * Shows a paged, pull-to-refresh list of prescription templates and lets the user delete, edit or
 * pick one. onCreate wires the views and a PrescribeModelPresenter, then asks for page 1. The
 * presenter answers through setDatas, which replaces or extends lists and refreshes
 * ChoosePrescribeAdapter. Adapter callbacks open a delete confirmation (answered by delSuccess),
 * start SaveCheckOutModelActivity for editing, or return RESULT_OK to the caller when picking is
 * allowed. The right title button's label doubles as the management-mode flag: onViewClicked
 * toggles it and every setDatas call resets it to normal mode.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.PrescribeModelContract;
import com.brirovel.doctor.presenter.imp.outpatient.prescribe.PrescribeModelPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.outpatient.checkout.SaveCheckOutModelActivity;
import com.brirovel.doctor.view.adapter.outpatient.prescribe.ChoosePrescribeAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方模板列表页面
 */


public class ChoosePrescribeModelActivity extends BaseActivity implements PrescribeModelContract.View{
    private PrescribeModelContract.Presenter mPresenter;
    /**
     * Read from the "canselect" extra and true when it is absent; when false, tapping a row does
     * nothing and the page is only for browsing and managing.
     */
    private boolean canselect = true;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    private ClassicsHeader mClassicsHeader;
    /**
     * 1-based page number; it is reset to 1 by pull-to-refresh, and setDatas uses it to choose
     * between replacing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Total row count reported by the presenter, compared with pageIndex*pageSize to decide
     * whether another page exists.
     */
    private int totalCount = 0;
    @BindView(R.id.listview)
    ListView listview;
    private ChoosePrescribeAdapter adapter;
    /**
     * Rows shown by the adapter; setDatas may swap in the presenter's list object, so always read
     * the field rather than holding a copy.
     */
    private List<PrescribeModelBean> lists = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in it
        // and fails if one is missing.
        setContentView(R.layout.select_prescribe_model_activity);
        if (getIntent()!=null){
            canselect = getIntent().getBooleanExtra("canselect",true);
        }
        // title_content_tv and title_right_but are not declared here, so they come from
        // BaseActivity and are set up there, not by ButterKnife.
        initTitileView();
        initNoDataView();
        ButterKnife.bind(this);
        // initView needs the bound listview and refreshLayout, so it must run after bind.
        initView();
        setStatusbar(true);
        mPresenter = new PrescribeModelPresenter(this);
        // The first request goes out only after the adapter exists, since setDatas calls
        // adapter.refreshData.
        mPresenter.getData(pageIndex,pageSize);
    }
    @Override
    public void initNoDataView() {
        super.initNoDataView();
    }
    private void initView() {
        adapter = new ChoosePrescribeAdapter(this,lists);
        listview.setAdapter(adapter);
        // Delete, edit and select all arrive through this one listener, each with the row's bean.
        adapter.setLisenters(new ChoosePrescribeAdapter.OnClickLisenter() {
            @Override
            public void del(PrescribeModelBean bean,final int position) {
                //删除模板
                new TUIKitDialog(getContext())
                        .builder()
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle("您确认删除?")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Guards against a click arriving while no presenter is set;
                                // delSuccess removes the row only after the presenter reports
                                // success.
                                if (mPresenter!=null){
                                    mPresenter.del(1,position);
                                }
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .show();
            }

            @Override
            public void edit(PrescribeModelBean bean) {
                //编辑
                Intent itent = new Intent(ChoosePrescribeModelActivity.this, SaveCheckOutModelActivity.class);
                itent.putExtra("lists","123");
                // The whole bean travels as a fastjson string under "data" for the edit screen to
                // parse.
                itent.putExtra("data",JSON.toJSONString(bean));
                startActivity(itent);
            }

            @Override
            public void onClick(PrescribeModelBean bean) {
                //选择
                if(canselect) {
                    // The launching intent is reused as the result intent, so the caller gets its
                    // own extras back plus "data".
                    Intent it = getIntent();
                    //数据
                    it.putExtra("data", "111111111111");
                    setResult(RESULT_OK, it);
                    finish();
                }
            }
        });
        // The cast requires the layout's refresh header to be a ClassicsHeader, otherwise it
        // throws ClassCastException.
        mClassicsHeader = (ClassicsHeader)refreshLayout.getRefreshHeader();
        mClassicsHeader.setEnableLastTime(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                // The listener is registered in initView before onCreate assigns mPresenter, so
                // the null check covers a callback that arrives first.
                if (mPresenter!=null){
                    mPresenter.getData(pageIndex,pageSize);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page only while rows remain. For example, with totalCount 45
                // pages 2 and 3 are requested (20<45, 40<45), and at page 3 60>=45 stops it.
                if (pageIndex*pageSize<totalCount){
                    pageIndex++;
                    if (mPresenter!=null){
                        mPresenter.getData(pageIndex,pageSize);
                    }
                }
            }
        });
    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("处方模板");
        title_right_but.setTextColor(getResources().getColor(R.color.blue_text));
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @OnClick({R.id.title_left_img, R.id.title_left_but,R.id.title_right_but,R.id.title_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_but:
            case R.id.title_right_img:
                //管理
                if ("管理".equals(title_right_but.getText().toString())){
                    //进入管理模式
                    adapter.setShowOperate(true);
                    adapter.refreshData(lists);
                    title_right_but.setText("完成");
                }else{
                    //完成管理
                    adapter.setShowOperate(false);
                    adapter.refreshData(lists);
                    title_right_but.setText("管理");
                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }
    @Override
    public void setDatas(List<PrescribeModelBean> lists,int count) {
        // Both loading indicators are stopped first, so a null answer still ends the spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A null list leaves rows, totalCount and button state untouched.
        if (lists==null){
            return;
        }
        totalCount = count;
        if (pageIndex==1){
            // Page 1 replaces the list reference, which drops old rows after a refresh; later
            // pages append to it.
            this.lists = lists;
        }else{
            this.lists.addAll(lists);
        }
        // Every load leaves management mode, matching the "管理" label set below.
        adapter.setShowOperate(false);
        if (this.lists.size()==0){
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        }else{
            dismissNoDada();
            title_right_but.setText("管理");
            ViewUtil.setVisible(title_right_but);
        }
        adapter.refreshData(this.lists);
        // Load-more is turned off once the pages loaded cover the total; for example, 2*20=40 is
        // below 45, so it stays on.
        if (pageIndex*pageSize>=totalCount){
            refreshLayout.setEnableLoadMore(false);
        }else{
            refreshLayout.setEnableLoadMore(true);
        }
    }
    @Override
    public void delSuccess(int position) {
        // A position that is out of range (for example, the list was reloaded meanwhile) removes
        // nothing, but the success toast still shows.
        if (position<lists.size()){
            lists.remove(position);
            adapter.refreshData(lists);
        }
        // Once the last row is gone, the empty view appears and the management button is hidden,
        // as in setDatas.
        if (lists.size()==0){
            showNoDada("暂无数据");
            title_right_but.setText("");
            ViewUtil.setGone(title_right_but);
        }
        ToastUtil.toastShortMessage("删除成功");
    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void setPresenter(PrescribeModelContract.Presenter presenter) {
    }
}
