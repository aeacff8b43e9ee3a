/*
 * Edits the rows of a prescription template, starting from a JSON list passed in the "lists"
 * extra. A non-empty "data" extra switches the title to edit mode. Adding a row or editing one
 * starts AddPrescribeActivity for a result under ADD_TRADE. onActivityResult hands the returned
 * entry to PrescribeAdapter.putLine, while deletes remove the row from lists directly. Adapter and
 * activity share one list instance, so each change is followed by refreshData.
 */
package com.brirovel.doctor.view.activity.outpatient.prescribe;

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

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.outpatient.prescribe.PrescribeBean;
import com.brirovel.doctor.presenter.contract.outpatient.prescribe.SavePrescribeContract;
import com.brirovel.doctor.presenter.imp.outpatient.prescribe.SavePrescribePresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.outpatient.prescribe.PrescribeAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.im.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方的模板编辑或者保存
 */
public class SavePrescribeModelActivity extends BaseActivity implements SavePrescribeContract.View{
    /**
     * Request code shared by the add and edit launches, so onActivityResult handles both results
     * the same way.
     */
    private static final int ADD_TRADE = 4004;
    SavePrescribeContract.Presenter mPresenter;
    @BindView(R.id.listview)
    MyListView listview;
    private PrescribeAdapter adapter;
    /**
     * Starts empty so the adapter has a list even when no "lists" extra is given.
     */
    private List<PrescribeBean.CheckListBean> lists = new ArrayList<>();
    /**
     * Default title; onCreate may replace it before initTitileView reads it once.
     */
    String title = "存为模板";
    @BindView(R.id.title_ed)
    TextView titleED;
    @BindView(R.id.add_rel)
    RelativeLayout addRel;
    @BindView(R.id.submit)
    TextView submit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_prescribe_model);
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("lists"))){
            // A parse that yields null falls back to an empty list, so the adapter and del never
            // see null.
            lists = Utils.parseObjectToListEntry(getIntent().getStringExtra("lists"),PrescribeBean.CheckListBean.class);
            if (lists==null) lists = new ArrayList<>();
        }
        // This must run before initTitileView, which copies title into the title bar only once.
        if (getIntent()!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("data"))){
            title = "编辑模板";
        }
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
        // The adapter gets the same list object that del and putLine change.
        adapter = new PrescribeAdapter(this,lists);
        adapter.setLisenters(new PrescribeAdapter.OnClickLisenter() {
            @Override
            public void del(int position) {
                // Ignores a stale position instead of throwing IndexOutOfBoundsException.
                if (position<lists.size()){
                    lists.remove(position);
                    adapter.refreshData(lists);
                }
            }

            @Override
            public void edit(PrescribeBean.CheckListBean bean) {
                // The bean is passed along. The result returns through ADD_TRADE with its id and
                // replaces the row of that id.
                Intent itent = new Intent();
                itent.setClass(SavePrescribeModelActivity.this, AddPrescribeActivity.class);
                // The row is passed as a fastjson string under "data".
                itent.putExtra("data", JSON.toJSONString(bean));
                startActivityForResult(itent, ADD_TRADE);
            }
        });
        listview.setAdapter(adapter);
        mPresenter = new SavePrescribePresenter(this);
    }
    @OnClick({R.id.add_rel, R.id.title_left_img, R.id.title_left_but,R.id.submit})
    public void onViewClicked(View view) {
        // A fresh intent is built on each click and used only by the add_rel branch.
        Intent itent = new Intent();
        switch (view.getId()) {
            case R.id.add_rel:
                itent.setClass(this, AddPrescribeActivity.class);
                startActivityForResult(itent, ADD_TRADE);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or cancelled ones, are ignored.
        if (resultCode == RESULT_OK && ADD_TRADE == requestCode) {
            if (data != null) {
                String d = data.getStringExtra("data");
                // "data" is one entry: an edited one replaces the row of its id, a new one is
                // appended after the existing rows.
                adapter.putLine(lists, Utils.parseObjectToEntry(d,PrescribeBean.CheckListBean.class));
            }
        }
    }
    @Override
    public void success() {
    }
    @Override
    public void delSuccess() {

    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void setPresenter(SavePrescribeContract.Presenter presenter) {
    }
}
