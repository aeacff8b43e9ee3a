/*
 * Lets the user search for a patient by keyword and returns the chosen one to the caller. The
 * search button sends the box text to the presenter, which answers through setDatas. Tapping a row
 * serialises that ServicePeopleBean with fastjson into the launching intent under "data" and
 * finishes with RESULT_OK. Clearing the search box empties the list and shows the empty image.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleBean;
import com.brirovel.doctor.presenter.contract.addedservice.ChooseServicePeopleContract;
import com.brirovel.doctor.presenter.imp.addedservice.ChooseServicePeoplePresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.addedservice.ChooseServiceAgentAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseServicePeopleActivity extends BaseActivity implements ChooseServicePeopleContract.View{

    private ChooseServicePeopleContract.Presenter mPresenter;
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
    private ChooseServiceAgentAdapter adapter;
    /**
     * setDatas replaces this list. The item click and the clear listener always act on whichever
     * list is current.
     */
    private List<ServicePeopleBean> peoples = new ArrayList<>();
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_follow_layout_search);
        // from is set only when the extra is present and non-empty, so otherwise it stays null.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            from = getIntent().getStringExtra("from");
        }
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("选择患者");
    }


    public void initView() {
        adapter = new ChooseServiceAgentAdapter(this, peoples);
        listview.setAdapter(adapter);
        mPresenter = new ChooseServicePeoplePresenter(this);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Reusing the launching intent means the extras it arrived with go back to the
                // caller together with "data".
                Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(peoples.get(i)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchEd.setClearListener(new ClearEditText.clearListener() {
            @Override
            public void clear() {

                // The same list object is cleared and handed to the adapter again, so the rows
                // disappear at once and no request is made.
                peoples.clear();
                adapter.refreshData(peoples);
                ViewUtil.setVisible(emptyImg);
            }
        });
    }





    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.search_tv:
                // An empty keyword stops here with a toast, before any presenter request or
                // keyboard handling.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入关键词");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getData(searchEd.getText().toString());
                }
                if (searchEd.hasFocus()) {
                    //搜索时隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) searchEd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                break;
        }
    }

    @Override
    public void setPresenter(ChooseServicePeopleContract.Presenter presenter) {

    }

    @Override
    public void setDatas(List<ServicePeopleBean> list) {
        // A null result becomes an empty list, so the size check below works and the empty image
        // is shown.
        this.peoples = list == null ? new ArrayList<ServicePeopleBean>() : list;
        adapter.refreshData(this.peoples);
        if (peoples.size() == 0) {
            ViewUtil.setVisible(emptyImg);
        } else {
            ViewUtil.setGone(emptyImg);
        }

    }

    @Override
    public Context getContext() {
        return this;
    }
}
