/*
 * Lets the doctor search check-out items and pick any number of them, then returns the picks to
 * the caller as a JSON list. Each load, whether unfiltered, filtered or reset by clearing the
 * search box, arrives through setDatas. setDatas swaps the adapter's list and shows an empty-state
 * image when nothing came back. Picks go into a separate selects list, so they survive new
 * searches. Leaving through either title-bar button or the back key sets RESULT_OK with the picks
 * under "data".
 */
package com.brirovel.doctor.view.activity.outpatient.checkout;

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
import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.AddCheckOutContract;
import com.brirovel.doctor.presenter.imp.outpatient.checkout.AddCheckOutPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.checkout.AddCheckOutAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description  检验项目
 */
public class AddCheckOutActivity extends BaseActivity implements AddCheckOutContract.View {
    private AddCheckOutAdapter adapter;
    private List<CheckOutModelBean.CheckListBean> lists = new ArrayList<>();
    /**
     * Picks are kept in the order tapped; an item tapped twice is stored twice, since nothing
     * checks for duplicates.
     */
    private List<CheckOutModelBean.CheckListBean> selects = new ArrayList<>();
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
    /**
     * mPresenter 是接口申明的全局变量
     */
    private AddCheckOutContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_check_out_activity);
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("检验项目");
    }

    public void initView() {
        adapter = new AddCheckOutAdapter(this, lists);
        listview.setAdapter(adapter);
        mPresenter = new AddCheckOutPresenter(this);
        // Loads with an empty query on start; the clear listener repeats this call, and the search
        // button passes the typed text instead.
        mPresenter.getData("");
        adapter.setLisenters(new AddCheckOutAdapter.OnClickLisenter() {
            @Override
            public void select(CheckOutModelBean.CheckListBean item) {
                // The toast is the only feedback, because a pick leaves the shown list unchanged.
                ToastUtil.toastShortMessage("添加成功");
                selects.add(item);
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                if(mPresenter != null){
                    mPresenter.getData("");
                }
            }
        });
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                // The launching intent is reused as the result with the picks added as a "data"
                // extra; with no picks the extra is an empty JSON array.
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.search_tv:
                // An empty query is rejected here, so the unfiltered list comes back only through
                // the clear button.
                if(TextUtils.isEmpty(searchEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入检验名称");
                    return;
                }
                //搜索
                if(mPresenter != null){
                    mPresenter.getData(searchEd.getText().toString());
                }
                // The keyboard is hidden only when the search box still has focus.
                if (searchEd.hasFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(AddCheckOutContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<CheckOutModelBean.CheckListBean> check_list) {
        // A null result becomes an empty list, so the size check below never sees null and an
        // empty result shows the empty image.
        lists = check_list == null ? new ArrayList<CheckOutModelBean.CheckListBean>(): check_list;
        adapter.refreshData(lists);
        if(lists.size() == 0){
            ViewUtil.setVisible(emptyImg);
        }else {
            ViewUtil.setGone(emptyImg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the picks the same way as the title-bar buttons, then reports the
        // event as not consumed after finishing.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Intent intent = getIntent();
            intent.putExtra("data", JSON.toJSONString(selects));
            setResult(RESULT_OK, intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
