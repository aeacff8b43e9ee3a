/*
 * Shows one hospital's header and its departments, and opens the doctor list for a tapped
 * department. onCreate reads the hospital as a JSON string from the "data" extra and closes the
 * screen with a toast if the extra is missing or cannot be parsed. Only after that are the views
 * bound and initView run. initView fills the header from that hospital, asks the presenter for
 * departments by organization id, and attaches the list adapter. Results come back through
 * setData, which swaps the adapter's list and shows either the header or an empty-state message.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.HospitalListBean;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectOfficeContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.SelectOfficePresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.Interface.MyOnClickListener;
import com.brirovel.doctor.view.adapter.HealthConsult.SugestOfficeAdapter;
import com.im.BaseActivity;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectOfficeActivity extends BaseActivity implements SelectOfficeContract.View {

  @BindView(R.id.doc_img)
  NiceImageView docImg;
  @BindView(R.id.doc_name)
  TextView docName;
  @BindView(R.id.doc_subject)
  TextView docSubject;
  @BindView(R.id.top_layout)
  RelativeLayout topLayout;
  @BindView(R.id.doc_type)
  TextView docType;
  @BindView(R.id.doc_info)
  TextView docInfo;
  @BindView(R.id.chirld_recycleview)
  ListView chirldRecycleview;
  private SelectOfficeContract.Presenter mPresenter;
  private SugestOfficeAdapter adapter;
  private HospitalListBean.ListBean bean;

  private List<OfficeBean> records = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_office_activity);
    // An absent Intent, a missing extra or an empty string all end here, before any view is bound.
    if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
      ToastUtil.toastShortMessage("出错了，请稍候再试");
      finish();
      return;
    }
    bean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), HospitalListBean.ListBean.class);
    // A null parse result takes the same toast-and-finish path, because the header setup in
    // initView dereferences bean.
    if (bean == null) {
      ToastUtil.toastShortMessage("出错了，请稍候再试");
      finish();
      return;
    }
    initTitileView();
    ButterKnife.bind(this);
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

    mPresenter = new SelectOfficePresenter(this);

    docName.setText(bean.getOrganization_name());
    docSubject.setText(bean.getHospital_type().getName());
    docType.setText(bean.getHospital_level().getName());///其实是级别
    Glide.with(this).load(bean.getPhoto()).placeholder(R.color.gray)
            .dontAnimate().into(docImg);
    // The request key is the hospital's organization id; the departments arrive later through
    // setData.
    if (mPresenter != null) mPresenter.getData(bean.getOrganization_id());

    adapter = new SugestOfficeAdapter(this, records);
    chirldRecycleview.setAdapter(adapter);
    adapter.setClickListener(new MyOnClickListener() {
      @Override
      public void onClick(Object o) {
        // This local bean shadows the activity's hospital field, which is why the hospital id
        // below is read through SelectOfficeActivity.this.bean.
        OfficeBean.OfficeRoomBean bean = (OfficeBean.OfficeRoomBean) o;
        Intent mIntent = new Intent(SelectOfficeActivity.this, SelectDoctorActivity.class);
        mIntent.putExtra("id", bean.getDepartment_id());
        mIntent.putExtra("hospitialid", SelectOfficeActivity.this.bean.getOrganization_id());
        mIntent.putExtra("title", bean.getDepartment_name());
        startActivity(mIntent);
      }
    });
  }


  @Override
  public void initTitileView() {
    super.initTitileView();
    title_content_tv.setText("选择科室");

  }

  /**
   * Left empty: the presenter is built directly in initView instead.
   */
  @Override
  public void setPresenter(SelectOfficeContract.Presenter presenter) {

  }


  @Override
  public void setData(List<OfficeBean> records) {
    // Example: a null or zero-size list shows the empty message and is replaced by a fresh empty
    // list, so the adapter never receives null; the hospital header is also hidden. Any non-empty
    // list reverses both.
    if (records == null || records.size() == 0) {
      showNoDada("暂无科室");
      records = new ArrayList<>();
      ViewUtil.setGone(topLayout);
    } else {
      dismissNoDada();
      ViewUtil.setVisible(topLayout);
    }
    this.records = records;
    adapter.refreshData(this.records);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @OnClick({R.id.doc_info, R.id.title_left_img, R.id.title_left_but})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.doc_info:
        Intent mIntent = new Intent(SelectOfficeActivity.this, HospitalInfoActivity.class);
        // The whole hospital record is passed on as a JSON string under "bean".
        mIntent.putExtra("bean", JSON.toJSONString(bean));
        startActivity(mIntent);
        break;
      case R.id.title_left_img:
      // Both title-bar back controls simply close the screen.
      case R.id.title_left_but:
        finish();
        break;
    }
  }

}
