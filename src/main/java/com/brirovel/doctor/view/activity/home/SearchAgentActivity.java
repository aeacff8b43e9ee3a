/*
 * Screen that looks up one person by an ID number through SearchAgentContract.Presenter, shows the
 * returned PeopleDetailBean in a long form, and can then ask the presenter to sign that person.
 * Every bound click arrives in onViewClicked. userId links the two steps: setData fills it and the
 * sign action requires it. Clearing the search field hides the form and the sign button and shows
 * the empty image again, while the expandable section is toggled separately through moreLayout's
 * visibility.
 */
package com.brirovel.doctor.view.activity.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.home.PeopleDetailBean;
import com.brirovel.doctor.presenter.contract.home.SearchAgentContract;
import com.brirovel.doctor.presenter.imp.home.SearchAgentPresenter;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SearchAgentActivity extends BaseActivity implements SearchAgentContract.View{


  @BindView(R.id.title_left_img)
  ImageView titleLeftImg;
  @BindView(R.id.title_left_but)
  Button titleLeftBut;
  @BindView(R.id.search_ed)
  ClearEditText searchEd;
  @BindView(R.id.search_tv)
  TextView searchTv;
  @BindView(R.id.search_rel)
  RelativeLayout searchRel;
  @BindView(R.id.name_tv)
  TextView nameTv;
  @BindView(R.id.sex_tv)
  TextView sexTv;
  @BindView(R.id.nation_tv)
  TextView nationTv;
  @BindView(R.id.addr_tv)
  TextView addrTv;
  @BindView(R.id.phone_tv)
  TextView phoneTv;
  @BindView(R.id.card_tv)
  TextView cardTv;
  @BindView(R.id.type_tv)
  TextView typeTv;
  @BindView(R.id.birth_tv)
  TextView birthTv;
  @BindView(R.id.is_marry_tv)
  TextView isMarryTv;
  @BindView(R.id.hos_tv)
  TextView hosTv;
  @BindView(R.id.colleg_tv)
  TextView collegTv;
  @BindView(R.id.cree_tv)
  TextView creeTv;
  @BindView(R.id.company_tv)
  TextView companyTv;
  @BindView(R.id.work_tv)
  TextView workTv;
  @BindView(R.id.income_tv)
  TextView incomeTv;
  @BindView(R.id.blood_tv)
  TextView bloodTv;
  @BindView(R.id.rh_tv)
  TextView rhTv;
  @BindView(R.id.county_tv)
  TextView countyTv;
  @BindView(R.id.report_type_tv)
  TextView reportTypeTv;
  @BindView(R.id.huji_tv)
  TextView hujiTv;
  @BindView(R.id.home_addr_tv)
  TextView homeAddrTv;
  @BindView(R.id.more_layout)
  LinearLayout moreLayout;
  @BindView(R.id.all_layout)
  LinearLayout allLayout;
  @BindView(R.id.operate_tv)
  TextView operateTv;
  @BindView(R.id.sign_agent_tv)
  TextView signAgentTv;
  @BindView(R.id.empty_img)
  ImageView emptyImg;


  /**
   * Created in initView; the click handler checks it for null before each use.
   */
  private SearchAgentContract.Presenter mPresenter;
  /**
   * Person id from the latest setData; empty until a result has been shown, and signing is refused
   * while it is empty.
   */
  private String userId;
  /**
   * Only tested for emptiness: a non-empty "title" extra switches the header text, but its own
   * value is never displayed.
   */
  private String title;



  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.search_agent_activity);


    if(getIntent() != null) {
      if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
        title = getIntent().getStringExtra("title");
      }
    }

    // initTitileView depends on title, so the extra must be read first; the header view it sets is
    // inherited, not one bound here.
    initTitileView();
    ButterKnife.bind(this);
    // Must follow bind because it uses searchEd.
    initView();
    setStatusbar(true);

  }

  /**
   * With no title extra the header reads as patient search; any non-empty title gives the
   * signed-member header instead.
   */
  @Override
  public void initTitileView() {
    super.initTitileView();
    if(TextUtils.isEmpty(title)){
      title_content_tv.setText("患者查询");
    }else {
      title_content_tv.setText("签约会员");
    }
  }

  public void initView() {
    mPresenter = new SearchAgentPresenter(this);
    // Clearing the input returns the screen to its empty state, so an old result is not shown
    // beside an empty search box.
    searchEd.setClearListener(new ClearEditText.clearListener() {
      @Override
      public void clear() {
        ViewUtil.setGone(allLayout);
        ViewUtil.setGone(signAgentTv);
        ViewUtil.setVisible(emptyImg);
      }
    });
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * Reveals the form and sign button, then fills each field from the bean; coded attributes such
   * as gender, nation or marriage are shown through their getName().
   */
  @Override
  public void setData(PeopleDetailBean peopleEntity) {
    ViewUtil.setGone(emptyImg);
    ViewUtil.setVisible(signAgentTv);
    ViewUtil.setVisible(allLayout);
    // Stored so a later sign click targets this person.
    userId = peopleEntity.getUser_id();
    nameTv.setText(peopleEntity.getReal_name());
    sexTv.setText(peopleEntity.getGender().getName());
    nationTv.setText(peopleEntity.getNation().getName());
    addrTv.setText(peopleEntity.getAddress());
    phoneTv.setText(peopleEntity.getContact_mobile());
    cardTv.setText(peopleEntity.getIdcard());
    birthTv.setText(TimeUtil.formatTime(peopleEntity.getBirthday(), "yyyy-MM-dd"));
    isMarryTv.setText(peopleEntity.getMarried().getName());
    hosTv.setText(peopleEntity.getOrganization().getName());
    collegTv.setText(peopleEntity.getEducation().getName());
    creeTv.setText(peopleEntity.getWork_at());
    workTv.setText(peopleEntity.getProfession().getName());
    companyTv.setText(peopleEntity.getLabour_intensity().getName());
    // An empty income name leaves the field blank rather than showing the unit alone; a name of 5
    // is shown as 5万.
    incomeTv.setText(TextUtils.isEmpty(peopleEntity.getIncome().getName()) ? "" : peopleEntity.getIncome().getName() + "万");
    bloodTv.setText(peopleEntity.getBlood_type().getName());
    rhTv.setText(peopleEntity.getRh_blood_type().getName());
    countyTv.setText(peopleEntity.getCountry_type().getName());
    reportTypeTv.setText(peopleEntity.getArchives_type().getName());
    homeAddrTv.setText(peopleEntity.getNative_place());
    hujiTv.setText(peopleEntity.getPermanent_type().getName());
  }

  @Override
  public void signSuccess() {
    ToastUtil.toastShortMessage("签约成功");
  }

  @Override
  public void setPresenter(SearchAgentContract.Presenter presenter) {

  }

  /**
   * The five clickable views share this handler and are told apart by id.
   */
  @OnClick({R.id.operate_tv,R.id.sign_agent_tv,R.id.title_left_img,R.id.search_tv,R.id.title_left_but})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.search_tv:
        // Two checks guard the search: empty input asks for an ID number, and any other length
        // than 18, say 17 characters, asks for a correct one; neither case reaches the presenter.
        if(TextUtils.isEmpty(searchEd.getText().toString())){
          ToastUtil.toastShortMessage("请输入患者身份证号");
          return;
        }
        if(searchEd.getText().toString().length() != 18){
          ToastUtil.toastShortMessage("请输入正确的身份证号");
          return;
        }
        if(mPresenter != null)
         mPresenter.search(searchEd.getText().toString());

        // The keyboard is hidden only while the field still has focus, after the request has been
        // sent.
        if(searchEd.hasFocus()) {
          // 隐藏输入键盘
          InputMethodManager imm = (InputMethodManager) getContext().getSystemService(INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        break;
      case R.id.title_left_but:
      // Both back controls in the title bar close the screen.
      case R.id.title_left_img:
        finish();
        break;
      case R.id.operate_tv:
        // A GONE section counts as collapsed: it is shown and the label switches to collapse with
        // an up arrow; any other visibility collapses it with a down arrow. The arrow sits after
        // the text with 5 pixels of padding.
        if(moreLayout.getVisibility() == View.GONE){
          ViewUtil.setVisible(moreLayout);
          operateTv.setText("收起");
          Drawable drawable = getResources().getDrawable(R.mipmap.blue_up_icon);
          operateTv.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,
                  null);
          operateTv.setCompoundDrawablePadding(5);
        }else {
          ViewUtil.setGone(moreLayout);
          operateTv.setText("扩展");
          Drawable drawable = getResources().getDrawable(R.mipmap.blue_down_icon);
          operateTv.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,
                  null);
          operateTv.setCompoundDrawablePadding(5);
        }
        break;
      case R.id.sign_agent_tv:
        //签约代理
        if(TextUtils.isEmpty(userId)){
          ToastUtil.toastShortMessage("请先查找用户");
          return;
        }
        if(mPresenter != null)
          mPresenter.signAgent(userId);
        break;
    }
  }
}
