/*
 * Lets the user search treatment items, add chosen ones to a selection and hand that selection
 * back to the calling screen. The presenter is asked for data by keyword: once with an empty
 * keyword at start, then again on each search tap. It answers through setDatas, which swaps the
 * shown list and toggles the empty image. Adapter taps append the item to selects. Leaving by the
 * title back controls or the hardware back key puts selects as JSON under the "data" extra and
 * finishes with RESULT_OK, so the caller gets a result even when nothing was picked.
 */
package com.brirovel.doctor.view.activity.outpatient.treat;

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
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.treat.AddTreatContract;
import com.brirovel.doctor.presenter.imp.outpatient.treat.AddTreatPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.treat.AddTreatAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/*
* 添加治疗项目
* */
public class AddTreatActivity extends BaseActivity implements AddTreatContract.View {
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
    private AddTreatContract.Presenter mPresenter;
    private AddTreatAdapter adapter;
    /**
     * Rows currently shown. setDatas replaces the reference rather than copying into it, and the
     * clear button empties it.
     */
    private List<TreatModelBean.ListBean> lists = new ArrayList<>();
    /**
     * Items added during this visit, in tap order. Nothing removes entries, and tapping the same
     * row again adds it again.
     */
    private List<TreatModelBean.ListBean> selects = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_treat_activity);
        initTitileView();
        // Binding must follow setContentView so the inflated views exist. It must also come before
        // initView, which uses listview and searchEd.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("治疗项目");
    }

    public void initView() {
        adapter = new AddTreatAdapter(this, lists);
        listview.setAdapter(adapter);

        // The adapter is set up before the presenter because the presenter's reply lands in
        // setDatas, which calls adapter.refreshData.
        mPresenter = new AddTreatPresenter(this);
        //默认显示
        mPresenter.getData("");
        adapter.setLisenters(new AddTreatAdapter.OnClickLisenter() {
            @Override
            public void select(TreatModelBean.ListBean bean) {
                ToastUtil.toastShortMessage("添加成功");

                selects.add(bean);
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Clearing the search box empties the list at once without a new query and leaves
                // only the empty image. A new search is needed to show rows again.
                lists.clear();
                adapter.refreshData(lists);
                ViewUtil.setVisible(emptyImg);
            }
        });
    }

    @OnClick({R.id.search_tv, R.id.title_left_but,R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:

                // The launching Intent is reused as the result carrier. onKeyDown builds the same
                // result, so both exits return the selection.
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(BaseActivity.RESULT_OK, intent);
                finish();
                break;
            case R.id.search_tv:
                // A blank keyword is refused here, while the startup call in initView does send an
                // empty keyword to load the default list.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入治疗项目");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString());
                }
                // The keyboard is hidden only while the search box has focus, so getCurrentFocus()
                // points at that box here.
                if (searchEd.hasFocus()) {
                    InputMethodManager imm = (InputMethodManager) searchEd.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                }
                break;
        }
    }

    @Override
    public void setDatas(List<TreatModelBean.ListBean> list) {
        // A null reply counts as an empty result. For example, null leaves lists as a new empty
        // list, the adapter shows no rows and the empty image appears.
        lists = list == null ? new ArrayList<>() : list;
        adapter.refreshData(lists);
        if(lists.size()==0){
            ViewUtil.setVisible(emptyImg);
        }else{
            ViewUtil.setGone(emptyImg);
        }
    }

    @Override
    public void setPresenter(AddTreatContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same result as the title back controls. Other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("data", JSON.toJSONString(selects));
            setResult(BaseActivity.RESULT_OK, intent);
            finish();
            return false;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
