/*
 * Lets the user build or edit a named list of treatment entries and passes it to a
 * SaveTreatContract presenter, either to create a template or to edit an existing one. onCreate
 * reads two optional JSON extras. "lists" seeds a new template. "data" switches the screen to edit
 * mode, and in initView that template's own list replaces the seed. Rows are added from
 * AddTreatActivity results and removed through the adapter's del callback; both change the shared
 * lists field that the adapter shows. The presenter calls success or editSuccess back, and either
 * one closes the screen.
 */
package com.brirovel.doctor.view.activity.outpatient.treat;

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
import com.brirovel.doctor.entity.outpatient.treat.TreatModelBean;
import com.brirovel.doctor.presenter.contract.outpatient.treat.SaveTreatContract;
import com.brirovel.doctor.presenter.imp.outpatient.treat.SaveTreatPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.outpatient.treat.TreatAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaveTreatModelActivity extends BaseActivity implements SaveTreatContract.View {
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.title_ed)
    TextView titleED;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Request code that onActivityResult matches to take in the entries returned by
     * AddTreatActivity.
     */
    private static final int ADD_TREAT = 3004;
    /**
     * Backing list handed to the adapter; each add or remove changes it and then calls refreshData
     * so the rows follow.
     */
    private List<TreatModelBean.ListBean> lists = new ArrayList<>();
    private TreatAdapter adapter;
    SaveTreatContract.Presenter mPresenter;
    /**
     * Set only in edit mode; on submit its presence chooses presenter.edit over presenter.submit.
     */
    private TreatModelBean infoBean;
    String title = "存为模板";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_treat_model);

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("lists"))) {
            lists = Utils.parseObjectToListEntry(getIntent().getStringExtra("lists"), TreatModelBean.ListBean.class);
            // A null parse result is replaced with an empty list, so later size() and addAll calls
            // have a list to work on.
            if (lists == null) lists = new ArrayList<>();
        }

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            // The title is chosen here, before initTitileView runs, so the header shows the
            // edit-mode text.
            title = "编辑模板";
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), TreatModelBean.class);
        }
        // Order matters: the title must be decided first, and ButterKnife.bind must come before
        // initView, which uses listview and titleED.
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
        if (infoBean != null) {
            // In edit mode the template's own rows replace any rows passed in the "lists" extra.
            lists = infoBean.getList();
            if (lists == null) lists = new ArrayList<>();
            titleED.setText(infoBean.getPackage_name());
        }
        adapter = new TreatAdapter(this, lists);
        adapter.setLisenters(new TreatAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // Ignores positions past the end; for example, with 2 rows a call with position 2
                // changes nothing.
                if (position < lists.size()) {
                    lists.remove(position);
                    adapter.refreshData(lists);
                }
            }
        });
        listview.setAdapter(adapter);
        mPresenter = new SaveTreatPresenter(this);
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_rel, R.id.submit})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but://返回
                finish();
                break;
            case R.id.add_rel://添加
                intent.setClass(SaveTreatModelActivity.this, AddTreatActivity.class);
                startActivityForResult(intent, ADD_TREAT);
                break;
            case R.id.submit://保存

                // Edit mode writes the current name and rows back into infoBean and sends the
                // whole bean, converted to a string map.
                if (infoBean != null) {
                    infoBean.setPackage_name(titleED.getText().toString());
                    infoBean.setList(lists);
                    if (mPresenter != null)
                        mPresenter.edit(Utils.parseObjectToMapString(infoBean));
                } else {
                    // Create mode needs a non-empty name and at least one row; if either is
                    // missing it shows a toast and returns without calling the presenter.
                    if (TextUtils.isEmpty(titleED.getText().toString())) {
                        ToastUtil.toastShortMessage("模板名称不能为空");
                        return;
                    }
                    if (lists.size() == 0) {
                        ToastUtil.toastShortMessage("模板内容不能为空");
                        return;
                    }

                    if (mPresenter != null) {
                        // The create request carries the rows under "list" and the name under
                        // "package_name".
                        Map<String, Object> map = new HashMap<>();
                        map.put("list", Utils.parseObjectToListMapString(lists));
                        map.put("package_name", titleED.getText().toString());
                        mPresenter.submit(map);
                    }
                }

                break;
            default:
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
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to ADD_TREAT is used; a cancelled add leaves the list unchanged.
        if (RESULT_OK == resultCode && ADD_TREAT == requestCode) {
            if (data != null) {
                String dates = data.getStringExtra("data");
                // New entries are appended after the existing rows, so repeated adds build up and
                // are not checked for duplicates.
                lists.addAll(Utils.parseObjectToListEntry(dates, TreatModelBean.ListBean.class));
                adapter.refreshData(lists);
            }
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The presenter is assigned directly in initView, so nothing is stored here.
     */
    @Override
    public void setPresenter(SaveTreatContract.Presenter presenter) {

    }
}
