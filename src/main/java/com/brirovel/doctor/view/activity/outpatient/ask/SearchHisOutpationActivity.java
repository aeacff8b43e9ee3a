/*
 * Shows a searchable list of previously used diagnoses and lets the user pick several, returning
 * them to the screen that started this one. initView creates the adapter and presenter and asks
 * for the unfiltered list with an empty query. Replies arrive in setDatas, which replaces the
 * shown rows and toggles the empty image. Taps reported by the adapter accumulate in selects.
 * Leaving by either title-bar control or the back key puts selects, as JSON, into the result
 * intent and finishes.
 */
package com.brirovel.doctor.view.activity.outpatient.ask;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.SelectOutpationBean;
import com.brirovel.doctor.presenter.contract.outpatient.ask.SearchHisOutpationContract;
import com.brirovel.doctor.presenter.imp.outpatient.ask.SearchHisOutpationPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.ask.OutpationListAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchHisOutpationActivity extends BaseActivity implements SearchHisOutpationContract.View {

    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    private OutpationListAdapter adapter;
    private SearchHisOutpationContract.Presenter mPresenter;
    /**
     * Rows on screen; setDatas replaces the whole list on every reply and never leaves it null.
     */
    private List<SelectOutpationBean> lists = new ArrayList<>();
    /**
     * Picks made on this screen, in tap order; nothing removes repeats, so a row picked twice is
     * returned twice.
     */
    private  List<SelectOutpationBean> selects=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_check_activity);
        initTitileView();
        // Must follow setContentView so the views exist, and must precede initView, which uses
        // searchEd and listview at once.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("历史诊断");
    }


    public void initView() {
        searchEd.setHint("请输入名字进行查询");
        adapter=new OutpationListAdapter(this,lists);

        listview.setAdapter(adapter);
        mPresenter =new SearchHisOutpationPresenter(this);
        // The empty query fills the list before any search is typed.
        mPresenter.getData("");
        adapter.setLisenters(new OutpationListAdapter.OnClickLisenter() {
            @Override
            public void select(SelectOutpationBean bean) {
                ToastUtil.toastShortMessage("添加成功");
                selects.add(bean);

            }
        });

        // Clearing the box reloads the full list so results from the last search do not linger.
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                if (mPresenter!=null) {
                    mPresenter.getData("");
                }

            }
        });


    }


    @OnClick({R.id.search_tv,R.id.title_left_img,R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // Blank input gives a toast and sends no request; the clear control is the way
                // back to the full list.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入诊断名称");
                    return;
                }
                if (mPresenter!=null) {
                    mPresenter.getData(searchEd.getText().toString());
                }
                // The focus check means getCurrentFocus returns the edit box, whose window token
                // is used to hide the keyboard.
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager)searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                }
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                // Hand the selected items back to the caller as JSON
                Intent intent = getIntent();
                // Stored under "data"; an empty selection becomes "[]", and RESULT_OK is sent
                // whether or not anything was picked.
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    /**
     * Empty because the presenter is built directly in initView.
     */
    @Override
    public void setPresenter(SearchHisOutpationContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<SelectOutpationBean> data) {
        // A null reply becomes an empty list, which shows the empty image.
        lists=data ==null? new ArrayList<>():data;
        adapter.refreshData(lists);
        if (lists.size()==0) {
            ViewUtil.setVisible(emptyImg);
        }else {
            ViewUtil.setGone(emptyImg);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK) {
            // Hand the selected items back to the caller as JSON
            Intent intent = getIntent();
            intent.putExtra("data", JSON.toJSONString(selects));
            setResult(RESULT_OK, intent);
            finish();
            // Returns false after finishing; keys other than back are passed to the base class.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        return SearchHisOutpationActivity.this;
    }
}
