/*
 * Article search screen. Pressing the keyboard's search action sends the query to
 * SearchArticleContract.Presenter. The result list is shown through HomeArticleAdapter, and the
 * no-data view appears when that list is empty. Tapping a result opens ArticleInfoActivity with
 * that article's id. articleLists is shared by the adapter setup and the item click handler, and
 * each setData replaces it.
 */
package com.brirovel.doctor.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.healthconsult.PreachBean;
import com.brirovel.doctor.presenter.contract.home.SearchArticleContract;
import com.brirovel.doctor.presenter.imp.home.SearchArticlePresenter;
import com.brirovel.doctor.view.adapter.HomeArticleAdapter;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchArticleActivity extends BaseActivity implements SearchArticleContract.View {

  private SearchArticleContract.Presenter mPresenter;
  @BindView(R.id.search_history_title_search_ed)
  EditText searchET;
  @BindView(R.id.cancel_txt)
  TextView cancelTxt;

  @BindView(R.id.search_history_top_rel)
  RelativeLayout searchHistoryTopRel;
  HomeArticleAdapter adapter;
  @BindView(R.id.health_recycleview)
  ListView healthRecycleview;
  /**
   * Starts empty and is replaced by each setData; the item click listener reads positions from it,
   * so it must match what the adapter shows.
   */
  private List<PreachBean.NewsBean> articleLists = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_article_layout);
    ButterKnife.bind(this);
    initView();
    initNoDataView();

  }

  @Override
  public void initNoDataView() {
    super.initNoDataView();
    // Restyles the no-data image and text inherited from the base class for this screen.
    nodataIMG.setImageResource(R.mipmap.all_no_data_img);
    nodataTextView.setTextColor(getResources().getColor(R.color.blue_text));

  }

  public void initView() {

    adapter = new HomeArticleAdapter(this, articleLists);
    healthRecycleview.setAdapter(adapter);

    healthRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(SearchArticleActivity.this, ArticleInfoActivity.class);
        // position indexes articleLists, the same list last given to the adapter by setData.
        intent.putExtra("id", articleLists.get(position).getPropaganda_id());
        intent.putExtra("title", "详情");
        startActivity(intent);
      }
    });
    searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Accepts either the IME search action or a hardware search key; the event can be null for
        // IME actions, hence the null check.
        if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
          // 隐藏输入键盘
          InputMethodManager imm = (InputMethodManager) searchET.getContext().getSystemService(INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          // The keyboard is hidden even for an empty query, which only shows a toast.
          if (TextUtils.isEmpty(searchET.getText().toString())) {
            Toast.makeText(SearchArticleActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
          } else {
            searchGood(searchET.getText().toString());
          }
          // Returning true consumes the search action; any other action returns false and keeps
          // its default handling.
          return true;
        }
        return false;
      }
    });
    mPresenter = new SearchArticlePresenter(this);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void setPresenter(SearchArticleContract.Presenter presenter) {

  }

  private void searchGood(String title) {
    if (mPresenter != null)
      mPresenter.getData(title);
  }

  @OnClick(R.id.cancel_txt)
  public void onViewClicked() {
    finish();
  }

  @Override
  public void setData(List<PreachBean.NewsBean> articleLists) {
    // A null result becomes an empty list, so it shows the no-data message instead of failing on
    // size(); a list of three items hides that message and shows three rows.
    this.articleLists = articleLists == null ? new ArrayList<>() : articleLists;
    if (this.articleLists.size() == 0) {
      showNoDada("暂无数据");
    } else {
      dismissNoDada();
    }
    adapter.refreshData(this.articleLists);

  }


}
