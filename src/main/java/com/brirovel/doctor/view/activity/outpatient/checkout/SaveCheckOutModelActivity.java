/*
 * Creates a new check template or edits an existing one, made of a name and a list of check items.
 * A "lists" extra seeds the items; a "data" extra carries a whole template as JSON, which switches
 * the title and makes submit edit it instead of creating one. Tapping add opens
 * AddCheckOutActivity for a result, and the returned items are appended. Submit hands the data to
 * the presenter, whose success or editSuccess callback shows a toast and closes the screen.
 */
package com.brirovel.doctor.view.activity.outpatient.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.checkout.CheckOutModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.checkout.SaveCheckOutContract;
import com.brirovel.doctor.presenter.imp.outpatient.checkout.SaveCheckOutPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.outpatient.checkout.CheckOutAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveCheckOutModelActivity extends BaseActivity implements SaveCheckOutContract.View {
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.title_ed)
    EditText titleED;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    /**
     * Request code used to recognise AddCheckOutActivity's result in onActivityResult.
     */
    private static final int ADD_CHECK_OUT = 2004;
    SaveCheckOutContract.Presenter mPresenter;
    @BindView(R.id.submit)
    TextView submit;
    private CheckOutAdapter adapter;
    private List<CheckOutModelBean.CheckListBean> lists = new ArrayList<>();
    /**
     * Non-null only in edit mode; submit uses this to choose between creating and editing.
     */
    private CheckOutModelBean infoBean;
    /**
     * Default title; replaced before initTitileView runs when a template is passed in.
     */
    String title = "存为模板";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_check_out_model);
        // Seeds the item list from preselected entries; a failed parse falls back to an empty list
        // so later size checks and additions still work.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("lists"))){
            lists  = Utils.parseObjectToListEntry(getIntent().getStringExtra("lists"), CheckOutModelBean.CheckListBean.class);
            if (lists == null){
                lists = new ArrayList<>();
            }
        }
        // A non-empty "data" extra means edit mode.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            title = "编辑模板";
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), CheckOutModelBean.class);
        }
        // Called after the extras are read so the title already reflects edit mode.
        initTitileView();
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
        if (infoBean != null){
            // In edit mode the template's own items replace any list seeded from "lists", and a
            // missing list becomes empty.
            lists = infoBean.getCheckList();
            if (lists == null){
                lists = new ArrayList<>();
            }
            titleED.setText(infoBean.getPackage_name());
        }
        // The adapter shares this list object, so removals and additions take effect once
        // refreshData is called.
        adapter = new CheckOutAdapter(this, lists);
        adapter.setLisenters(new CheckOutAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // The bounds check ignores a delete for a position the list no longer holds.
                if (position < lists.size()) {
                    lists.remove(position);
                    adapter.refreshData(lists);
                }
            }
        });
        listview.setAdapter(adapter);
        mPresenter = new SaveCheckOutPresenter(this);
    }

    @OnClick({R.id.add_rel, R.id.submit,R.id.title_left_but,R.id.title_left_img})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.add_rel:
                intent.setClass(this, AddCheckOutActivity.class);
                startActivityForResult(intent, ADD_CHECK_OUT);
                break;
            case R.id.submit:
                // New templates need a non-empty name and at least one item before anything is
                // sent.
                if (infoBean == null){
                    //新增提交
                    if (TextUtils.isEmpty(titleED.getText().toString())) {
                        ToastUtil.toastShortMessage("模板名称不能为空");
                        return;
                    }
                    if (lists.size() == 0) {
                        ToastUtil.toastShortMessage("模板内容不能为空");
                        return;
                    }
                    if (mPresenter != null) {
                        Map<String,Object> param = new HashMap<>();
                        // Items are converted to a list of maps under "checkList", sent together
                        // with "package_name".
                        param.put("checkList",Utils.parseObjectToListMapString(lists));
                        param.put("package_name",titleED.getText().toString());

                        mPresenter.submit(param);
                    }
                } else {
                    //编辑保存
                    infoBean.setPackage_name(titleED.getText().toString());
                    infoBean.setCheckList(lists);
                    if (mPresenter != null) {
                        mPresenter.edit(Utils.parseObjectToMapString(infoBean));
                    }
                }
                break;
        }
    }

    /**
     * Reached after a new template is saved; closing returns to the list, which reloads in its
     * onResume.
     */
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
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(SaveCheckOutContract.Presenter presenter) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for ADD_CHECK_OUT is handled; cancelled or other results are
        // ignored.
        if (RESULT_OK == resultCode && ADD_CHECK_OUT == requestCode) {
            if (data != null) {
                String customBean = data.getStringExtra("data");
                // Returned items are appended to the current list rather than replacing it, then
                // the adapter is refreshed.
                lists.addAll(Utils.parseObjectToListEntry(customBean,CheckOutModelBean.CheckListBean.class));
                adapter.refreshData(lists);
            }
        }
    }

}
