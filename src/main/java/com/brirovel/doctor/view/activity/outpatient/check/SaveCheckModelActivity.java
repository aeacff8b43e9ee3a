/*
 * Lets the doctor save a set of check items as a named template or edit an existing one. onCreate
 * reads up to two JSON extras. "lists" seeds the item list for a new template. "data" holds a
 * whole template, which switches the screen to edit mode and replaces any seeded list with the
 * template's own items. The picker screen adds items and the adapter's delete callback removes
 * them, both acting on the shared lists field that the adapter shows. Submit hands the presenter
 * either a new map or the edited bean, and the success or editSuccess callback closes the screen.
 */
package com.brirovel.doctor.view.activity.outpatient.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.check.CheckModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.check.SaveCheckContract;
import com.brirovel.doctor.presenter.imp.outpatient.check.SaveCheckPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.outpatient.check.CheckAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description   模板保存与编辑
 */
public class SaveCheckModelActivity extends BaseActivity implements SaveCheckContract.View {
    private CheckAdapter adapter;
    /**
     * Shared by the adapter, the delete callback, the result handler and submit; each place that
     * reassigns it falls back to an empty list rather than null.
     */
    private List<CheckModelBean.ListBean> lists = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to pick out results from the add screen.
     */
    private static final int ADD_CHECK_OUT = 3004;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.title_ed)
    TextView titleED;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * mPresenter 是接口申明的全局变量
     */
    SaveCheckContract.Presenter mPresenter;
    /**
     * Non-null only in edit mode; submit uses it to choose between creating and editing.
     */
    private CheckModelBean infoBean;
    //页面标题
    String title = "存为模板";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_check_model);
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("lists"))){
            lists = Utils.parseObjectToListEntry(getIntent().getStringExtra("lists"), CheckModelBean.ListBean.class);
            if(lists == null){
                lists = new ArrayList<>();
            }
        }

        // A "data" extra means an existing template is being edited, so the title has to change
        // here, before initTitileView reads it.
        if(getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))){
             title = "编辑模板";
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), CheckModelBean.class);
        }
        initTitileView();
        // Views must be bound before initView, which sets text and the adapter on them.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText(title);
    }

    private void initView() {
        // In edit mode the template's own items win, so a "lists" extra is dropped when "data" is
        // also present.
        if(infoBean != null){
            lists = infoBean.getList();
            if(lists == null){
                lists = new ArrayList<>();
            }
            titleED.setText(infoBean.getPackage_name());
        }
        adapter = new CheckAdapter(this, lists);
        adapter.setLisenters(new CheckAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // Guards against a stale position: with three items a delete at 2 removes the last
                // one, while a delete at 3 does nothing.
                if (position < lists.size()) {
                    lists.remove(position);
                    adapter.refreshData(lists);
                }
            }
        });
        listview.setAdapter(adapter);
        mPresenter = new SaveCheckPresenter(this);
    }


    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.add_rel, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_rel:
                //添加
                intent.setClass(SaveCheckModelActivity.this, AddCheckActivity.class);
                this.startActivityForResult(intent, ADD_CHECK_OUT);
                break;
            case R.id.submit:
                // Create mode needs a non-empty name and at least one item before anything is
                // sent.
                if(infoBean == null) {
                    if (TextUtils.isEmpty(titleED.getText().toString())) {
                        ToastUtil.toastShortMessage("模板名称不能为空");
                        return;
                    }

                    if (lists.size() == 0) {
                        ToastUtil.toastShortMessage("模板内容不能为空");
                        return;
                    }

                    if (mPresenter != null) {
                        Map<String, Object> map = new HashMap<>();
                        // The presenter gets the items converted by
                        // Utils.parseObjectToListMapString under "list" and the typed name under
                        // "package_name".
                        map.put("list", Utils.parseObjectToListMapString(lists));
                        map.put("package_name", titleED.getText().toString());
                        mPresenter.submit(map);
                    }
                } else {
                    //编辑
                    infoBean.setPackage_name(titleED.getText().toString());
                    infoBean.setList(lists);
                    if(mPresenter != null){
                        mPresenter.edit(Utils.parseObjectToMapString(infoBean));
                    }
                }
                break;
        }
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.toastShortMessage("编辑成功");
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for ADD_CHECK_OUT are used; the returned "data" JSON is parsed
        // into items and appended, so earlier items stay.
        if (resultCode == RESULT_OK && ADD_CHECK_OUT == requestCode) {
            if(data != null){
                String str = data.getStringExtra("data");
                List<CheckModelBean.ListBean> strs = Utils.parseObjectToListEntry(str, CheckModelBean.ListBean.class);
                lists.addAll(strs);
                adapter.refreshData(lists);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SaveCheckContract.Presenter presenter) {
    }
}
