/*
 * Lets the user pick a department and returns the choice to whichever screen started it for a
 * result. The list starts empty. The presenter, created after the views are ready, supplies
 * departments through setRecords, which replaces the adapter's data. A tap writes the department
 * id and name into the result and closes the screen, while the back controls close it without
 * setting a result.
 */
package com.brirovel.doctor.view.activity.healthconsult;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.OfficeBean;
import com.brirovel.doctor.presenter.contract.HealthConsult.SelectSuggestOfficeContract;
import com.brirovel.doctor.presenter.imp.HealthConsult.SelectSuggestOfiicePresenter;
import com.brirovel.doctor.view.Interface.MyOnClickListener;
import com.brirovel.doctor.view.adapter.HealthConsult.SugestOfficeAdapter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectSuggestOfficeActivity extends BaseActivity implements SelectSuggestOfficeContract.View {

  private SelectSuggestOfficeContract.Presenter mPresenter;
  private SugestOfficeAdapter adapter;

  private List<OfficeBean> records = new ArrayList<>();
  @BindView(R.id.chirld_recycleview)
  ListView mListview;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.select_suggest_office_activity);


    // Views are bound before initView because the adapter is attached to mListview there.
    ButterKnife.bind(this);
    initTitileView();
    initView();
    mPresenter = new SelectSuggestOfiicePresenter(this);
    if (mPresenter != null) setPresenter(mPresenter);
    setStatusbar(true);
  }

  private void initView() {
    adapter = new SugestOfficeAdapter(this, records);
    mListview.setAdapter(adapter);
    adapter.setClickListener(new MyOnClickListener() {
      @Override
      public void onClick(Object o) {
        OfficeBean.OfficeRoomBean bean = (OfficeBean.OfficeRoomBean) o;
        // The launching Intent is reused as the result, so the caller gets back its own extras
        // plus selectId and selectName.
        Intent mIntent = getIntent();
        mIntent.putExtra("selectId", bean.getDepartment_id());
        mIntent.putExtra("selectName", bean.getDepartment_name());
        setResult(Activity.RESULT_OK, mIntent);
        finish();
      }
    });
  }


  @Override
  public void initTitileView() {
    super.initTitileView();
    title_content_tv.setText("选择科室");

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

  /**
   * Keeps the presenter that onCreate hands over.
   */
  @Override
  public void setPresenter(SelectSuggestOfficeContract.Presenter presenter) {
    this.mPresenter = presenter;
  }

  @Override
  public void setRecords(List<OfficeBean> records) {
    // The field is replaced, not merged with earlier records, before the adapter refresh.
    this.records = records;
    adapter.refreshData(this.records);
  }

  @Override
  public Context getContext() {
    return this;
  }

}
