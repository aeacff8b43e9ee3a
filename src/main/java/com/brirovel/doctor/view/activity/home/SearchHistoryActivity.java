/*
 * Shows a search screen with a query box, a history tag cloud and a hot-search tag cloud. Every
 * chosen keyword goes to a SearchHisContract presenter. Keywords come from the keyboard's search
 * action or from tapping a tag, and each one passes through searchGood() to mPresenter.addData().
 * The presenter is created in initView() and asked for data in each onResume(). The View callbacks
 * setData() and setHotData() redraw the two tag clouds, and onSuccess() confirms a delete. Both
 * keyword lists live in fields, so the tag click listeners read the same entries the adapters
 * drew.
 */
package com.brirovel.doctor.view.activity.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.home.SearchHisContract;
import com.brirovel.doctor.presenter.imp.home.SearchHisPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryActivity extends BaseActivity implements SearchHisContract.View {

    @BindView(R.id.cancel_txt)
    TextView cancelTxt;
    @BindView(R.id.search_history_layout)
    RelativeLayout searchHisLayout;
    @BindView(R.id.search_history_txt)
    TextView searchHistoryTxt;
    @BindView(R.id.search_his_flow)
    TagFlowLayout searchHisFlow;
    @BindView(R.id.del_his)
    ImageView delHis;
    @BindView(R.id.search_history_title_search_ed)
    EditText searchET;
    /**
     * Assigned only in initView(), because setPresenter() ignores its argument.
     */
    private SearchHisContract.Presenter mPresenter;
    @BindView(R.id.search_hot_txt)
    TextView searchHotTxt;
    @BindView(R.id.search_hot_flow)
    TagFlowLayout searchHotFlow;
    @BindView(R.id.search_history_top_rel)
    RelativeLayout searchHistoryTopRel;
    /**
     * Current hot-search keywords; the hot tag click listener looks up positions here.
     */
    private List<String> hotLists = new ArrayList<>();

    /**
     * Current history keywords, replaced whole by setData(). Both the history adapter and its
     * click listener index into this list.
     */
    private List<String> hisLists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_history_layout);
        // Binding must come before initView(), which reads searchET.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or a hardware search key. The event may be
                // null when the action comes from the IME, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
                    ((InputMethodManager) searchET.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(SearchHistoryActivity.this.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);

                    // Only a zero-length query is rejected; a query made of spaces still goes to
                    // searchGood(). Returning true in both branches marks the action as handled.
                    if (TextUtils.isEmpty(searchET.getText().toString())) {
                        Toast.makeText(SearchHistoryActivity.this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    } else {
                        searchGood(searchET.getText().toString());
                        return true;
                    }
                }

                // Any other editor action is left to default handling.
                return false;
            }
        });


        mPresenter = new SearchHisPresenter(this);
    }

    /**
     * Single entry point for a keyword from the box or from either tag cloud. It does nothing
     * until the presenter exists.
     */
    private void searchGood(String key) {
        if (mPresenter != null) {
            mPresenter.addData(key);
        }
    }

    /**
     * Both ids share this handler. The switch on the tapped view's id chooses between finish() and
     * a presenter delete.
     */
    @OnClick({R.id.cancel_txt, R.id.del_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_txt:
                finish();
                break;
            case R.id.del_his:
                if (mPresenter != null) {
                    mPresenter.delData();
                }
                break;
        }
    }


    @Override
    public void setPresenter(SearchHisContract.Presenter presenter) {

    }

    //设置搜索历史
    @Override
    public void setData(List<String> listString) {
        // A null or empty list hides the whole history section and is swapped for an empty list,
        // so the adapter never receives null.
        if (listString == null || listString.size() == 0) {
            listString = new ArrayList<>();
            ViewUtil.setGone(searchHisLayout);
        } else {
            ViewUtil.setVisible(searchHisLayout);
        }
        // Stored before the adapter is built, because getView() and the click listener read
        // hisLists rather than the parameter.
        hisLists = listString;
        searchHisFlow.setAdapter(new TagAdapter<String>(listString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SearchHistoryActivity.this)
                        .inflate(R.layout.search_his_item_layout, null);
                TextView flowTxt = view.findViewById(R.id.flow_txt);
                flowTxt.setText(hisLists.get(position));
                return view;
            }
        });
        searchHisFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchGood(hisLists.get(position));
                return false;
            }
        });
    }

    @Override
    public void onSuccess() {
        ToastUtil.toastShortMessage("删除成功");
    }


    //设置热搜数据
    @Override
    public void setHotData(final List<String> lists) {
        // Unlike setData(), a null or empty list returns early without resetting the adapter, so
        // the hot tags last shown stay on screen.
        hotLists = lists;
        if (hotLists == null) {
            hotLists = new ArrayList<>();
        }
        if (hotLists.size() == 0) return;

        // The adapter draws from the final parameter lists while clicks read hotLists. Past the
        // null check, both point at the same list.
        searchHotFlow.setAdapter(new TagAdapter<String>(lists) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(SearchHistoryActivity.this)
                        .inflate(R.layout.search_his_item_layout, null);
                TextView flowTxt = view.findViewById(R.id.flow_txt);
                flowTxt.setText(lists.get(position));
                return view;
            }
        });
        searchHotFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                searchGood(hotLists.get(position));
                return false;
            }
        });

    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onResume() {
        // Runs after onCreate(), so the presenter exists. History and hot data are fetched again
        // each time the screen comes back to the foreground.
        super.onResume();
        if (mPresenter != null) {
            mPresenter.getData();
        }
    }
}
