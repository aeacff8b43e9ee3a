/*
 * Shows a paged list of text rows and opens a settings screen chosen by the position of the tapped
 * row. The presenter's getData(pageIndex, pageSize) runs once in initView, again on
 * pull-to-refresh, and on load-more while rows remain. Results come back through setData, which
 * replaces or appends rows and turns load-more on or off by comparing the pages loaded with the
 * reported total. onResume calls getAuthority each time. setAuthorInfo stores the result in
 * infoBean, and every row click passes infoBean as JSON to the screen it opens. A null result
 * shows a toast and closes the screen.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.AuthorInfoBean;
import com.brirovel.doctor.presenter.contract.mine.ScheduleContract;
import com.brirovel.doctor.presenter.imp.mine.SchedulePresenter;
import com.brirovel.doctor.view.activity.consultfrag.PhoneSettingActivity;
import com.brirovel.doctor.view.activity.consultfrag.PicSettingActivity;
import com.brirovel.doctor.view.adapter.mine.TextShowAdapter;
import com.im.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleActivity extends BaseActivity implements ScheduleContract.View {

  @BindView(R.id.listview)
  ListView listView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  TextShowAdapter adapter;

  private List<String> lists = new ArrayList<>();
  protected ScheduleContract.Presenter mPresenter;
  private ClassicsHeader mClassicsHeader;
  /**
   * pageIndex starts at 1. More rows exist while pageIndex * pageSize < totalCount; for a total of
   * 45 and a page size of 20, pages 1 to 3 are fetched.
   */
  private int pageIndex = 1,pageSize = 20,totalCount = 0;
  private AuthorInfoBean infoBean;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.base_listview_layout);
    ButterKnife.bind(this);
    initTitileView();
    initNoDataView();
    initView();
    setStatusbar(true);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // mPresenter is created in initView during onCreate, which runs before onResume, so it is set
    // here. infoBean is fetched again each time the screen resumes, including after a settings
    // screen closes.
    mPresenter.getAuthority();
  }

  @Override
  public void initNoDataView() {
    super.initNoDataView();
  }

  @Override
  public void initTitileView() {
    super.initTitileView();
    title_content_tv.setText("权限排班");
  }

  private void initView() {

    // The adapter starts with the empty list, and setData hands it each new list through
    // refreshData.
    adapter = new TextShowAdapter(this, lists);
    listView.setAdapter(adapter);
    // The presenter must exist before the first getData call just below.
    mPresenter = new SchedulePresenter(this);
    pageIndex = 1;
    if (mPresenter != null){
      mPresenter.getData(pageIndex,pageSize);
    }

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      }
    });

    // The cast assumes the layout's refresh header is a ClassicsHeader; any other header type
    // throws ClassCastException.
    mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
    mClassicsHeader.setEnableLastTime(false);   //关闭刷新时间显示

    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets to page 1, so setData replaces the rows instead of appending to them.
        pageIndex = 1;
        if (mPresenter != null) {
          mPresenter.getData(pageIndex,pageSize);
        }
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // A page is requested only when more rows remain beyond those already fetched; otherwise
        // load-more makes no request.
        if (pageIndex * pageSize < totalCount){
          pageIndex++;
          if (mPresenter != null){
            mPresenter.getData(pageIndex,pageSize);
          }
        }
      }
    });

    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Position 0 opens the picture settings, 1 and 2 open the phone settings with type 1 or 2,
        // 3 opens FarAskSettingActivity, 4 opens OutpationSettingActivity and 5 opens the private
        // settings; any other position does nothing. Each opened screen receives infoBean as JSON
        // under "data".
        switch (position){
          case 0:
            intent.setClass(ScheduleActivity.this,PicSettingActivity.class);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
          case 1:
            intent.setClass(ScheduleActivity.this,PhoneSettingActivity.class);
            intent.putExtra("type",1);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
          case 2:
            intent.setClass(ScheduleActivity.this,PhoneSettingActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
          case 3:
            intent.setClass(ScheduleActivity.this,FarAskSettingActivity.class);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
          case 4:
            intent.setClass(ScheduleActivity.this,OutpationSettingActivity.class);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
          case 5:
            intent.setClass(ScheduleActivity.this,PrivateSettingActivity.class);
            intent.putExtra("data", JSON.toJSONString(infoBean));
            startActivity(intent);
            break;
        }

      }
    });

  }

  @Override
  public void setData(List<String> dataList, int total) {
    // Both indicators are stopped, so the same callback serves refresh and load-more.
    refreshLayout.finishLoadMore();
    refreshLayout.finishRefresh();

    // An empty page shows the no-data view; otherwise that view is hidden.
    if (dataList == null || dataList.size() == 0) {
      showNoDada("暂无数据");
      lists = new ArrayList<>();
    } else {
      dismissNoDada();
    }
    // The total reported with each page sets how far load-more may go.
    totalCount = total;
    // Page 1 replaces the rows and later pages append to them; for example, page 2 adds rows 21 to
    // 40 after the first 20.
    if (pageIndex == 1) {
      lists = dataList;
    } else {
      lists.addAll(dataList);
    }
    adapter.refreshData(lists);
    // With a total of 45, page 2 gives 40 < 45, so load-more stays on; page 3 gives 60 >= 45, so
    // it is turned off.
    if (pageIndex * pageSize >= totalCount) {
      refreshLayout.setEnableLoadMore(false);
    } else {
      refreshLayout.setEnableLoadMore(true);
    }
  }

  @Override
  public void setAuthorInfo(AuthorInfoBean infoBean) {
    // Without authority info no row could pass data to a settings screen, so the screen shows a
    // toast and closes.
    if (infoBean == null) {
      ToastUtil.toastShortMessage("获取权限列表失败，请稍候再试");
      ScheduleActivity.this.finish();
      return;
    }
    this.infoBean = infoBean;
  }



  @Override
  public void setPresenter(ScheduleContract.Presenter presenter) {
    // A presenter set here replaces the one created in initView, and all later getData and
    // getAuthority calls go to it.
    this.mPresenter = presenter;
  }

  @OnClick({R.id.title_left_img, R.id.title_left_but})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_left_img:
      case R.id.title_left_but:
        finish();
        break;
    }
  }

  @Override
  public Context getContext() {
    return this;
  }

}
