/*
 * Lets the user search check items and collect the ones they tap, then hands the picks back to the
 * caller. initView builds the adapter and presenter and asks for data with an empty query. Results
 * come back through setDatas, which swaps the shown list and toggles the empty image. Each tap
 * reported by the adapter appends to selects. Every exit (title back button, back image or
 * hardware back key) puts selects as a JSON string under "data" and finishes with RESULT_OK.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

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
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.check.AddCheckContract;
import com.brirovel.doctor.presenter.imp.outpatient.check.AddCheckPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.outpatient.check.AddCheckAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddCheckActivity extends BaseActivity implements AddCheckContract.View {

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

    private AddCheckAdapter adapter;

    /**
     * Rows the adapter shows. setDatas replaces the reference, which is why each change is pushed
     * with refreshData rather than relying on the adapter's original list.
     */
    private List<CheckModelBean.ListBean> lists = new ArrayList<>();
    /**
     * Items picked this session, in tap order. Nothing checks for repeats, so tapping one item
     * twice stores it twice.
     */
    private List<CheckModelBean.ListBean> selects=new ArrayList<>();

    private AddCheckContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_check_activity);

        initTitileView();
        // Binding must happen before initView, which uses listview, searchEd and emptyImg; without
        // it those fields are null.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("检查项目");
    }

    public void initView() {

        adapter = new AddCheckAdapter(this, lists);
        listview.setAdapter(adapter);
        // The presenter is created after the adapter is attached, so its setDatas callback always
        // has an adapter to refresh.
        mPresenter=new AddCheckPresenter(this);
        // The initial load uses an empty query; the search button refuses empty text, so only this
        // call sends one.
        mPresenter.getData("");

        adapter.setLisenters(new AddCheckAdapter.OnClickLisenter() {
            @Override
            public void select(CheckModelBean.ListBean bean) {
                ToastUtil.toastShortMessage("添加成功");
                selects.add(bean);
            }
        });

        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {
                // Clears the list locally without asking the presenter, so the screen shows the
                // empty image until the next search.
                lists.clear();
                adapter.refreshData(lists);
                ViewUtil.setVisible(emptyImg);
            }
        });

    }


    @OnClick({R.id.search_tv, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // An empty box stops the search before any presenter call or keyboard change.
                if (TextUtils.isEmpty(searchEd.getText().toString())){
                    ToastUtil.toastShortMessage("请输入检查名称");
                    return;
                }
                if (mPresenter!=null){
                    mPresenter.getData(searchEd.getText().toString());
                }

                // The keyboard is hidden only while searchEd has focus, so getCurrentFocus is not
                // null here.
                if (searchEd.hasFocus()) {
                    ((InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                }

                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                // Reuses the launching intent as the result carrier. With no picks, "data" holds
                // an empty JSON array "[]".
                Intent intent=getIntent();
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(RESULT_OK,intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setDatas(List<CheckModelBean.ListBean> datas) {
        // A null result becomes an empty list, so the size check below cannot throw.
        lists = datas == null ? new ArrayList<>() : datas;

        adapter.refreshData(lists);

        if (lists.size() == 0) {
            ViewUtil.setVisible(emptyImg);
        } else {
            ViewUtil.setGone(emptyImg);
        }

    }

    /**
     * Ignored; initView builds the presenter directly.
     */
    @Override
    public void setPresenter(AddCheckContract.Presenter presenter) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns the same result as the title back controls. super is not called, so the default
        // back handling does not run on top of finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent=getIntent();
            intent.putExtra("data", JSON.toJSONString(selects));
            setResult(RESULT_OK,intent);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
