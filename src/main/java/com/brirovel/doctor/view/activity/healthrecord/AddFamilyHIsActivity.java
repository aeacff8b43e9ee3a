/*
 * Lets the user build one family-history entry from a relationship chosen in a spinner and a
 * disease that is either tapped in a list or typed and created through the presenter. Both option
 * lists arrive as JSON extras and are parsed in onCreate before the views that show them are
 * built. Either path ends in back, which checks that a relationship is selected, packs both
 * choices into a FamilyDisBean and returns it with RESULT_OK. The presenter calls success with the
 * created disease once the typed name has been added.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.entity.healthrecord.HealthRecordBean;
import com.brirovel.doctor.entity.healthrecord.selectIntItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.AddFamilyHisContract;
import com.brirovel.doctor.presenter.imp.healthrecord.AddFamilyHisPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.adapter.healthrecord.AllerageMedicineAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds one family-history entry: a relative picked from the relationships ("from") and a disease
 * picked from the options ("data") or typed and created on the server. Returns the entry as JSON
 * under "data".
 */
public class AddFamilyHIsActivity extends BaseActivity implements AddFamilyHisContract.View {
    private Spinner relationSp;
    private ClearEditText searchEd;
    /**
     * Disease options from the "data" extra; never null after onCreate.
     */
    private List<SelectItemBean> diseases = new ArrayList<>();
    /**
     * Relationship options from the "from" extra, shown in the spinner; never null after onCreate.
     */
    private List<selectIntItemBean> relations = new ArrayList<>();
    private AddFamilyHisContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_family_his_layout);
        if (getIntent() != null) {
            diseases = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
            relations = Utils.parseObjectToListEntry(getIntent().getStringExtra("from"), selectIntItemBean.class);
        }
        // A null parse result is replaced by an empty list, so the adapters never receive null.
        if (diseases == null)
            diseases = new ArrayList<>();
        if (relations == null)
            relations = new ArrayList<>();
        initTitileView();
        title_content_tv.setText("添加家族史");
        relationSp = findViewById(R.id.relation_sp);
        // ArrayAdapter shows each relationship's toString() in the spinner.
        ArrayAdapter<selectIntItemBean> relationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, relations);
        relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relationSp.setAdapter(relationAdapter);
        searchEd = findViewById(R.id.search_ed);
        ListView listview = findViewById(R.id.listview);
        listview.setAdapter(new AllerageMedicineAdapter(this, diseases));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes diseases directly, because the adapter is built on the same
                // list.
                back(diseases.get(i));
            }
        });
        mPresenter = new AddFamilyHisPresenter(this);
        findViewById(R.id.search_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is refused; the text is sent untrimmed, so whitespace alone
                // gets through.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入疾病名称");
                    return;
                }
                mPresenter.submit(searchEd.getText().toString());
            }
        });
        findViewById(R.id.title_left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setStatusbar(true);
    }

    private void back(SelectItemBean disease) {
        // With an empty relationship list the spinner has no selection, so nothing can be
        // returned; on the typed path the disease has already been created by the time this check
        // runs.
        if (relationSp.getSelectedItem() == null) {
            ToastUtil.toastShortMessage("请选择关系");
            return;
        }
        HealthRecordBean.FamilyDisBean bean = new HealthRecordBean.FamilyDisBean();
        bean.setRelationship((selectIntItemBean) relationSp.getSelectedItem());
        bean.setData(disease);
        // The launching intent is reused as the result, so its extras come back too, with "data"
        // now overwritten by the entry's JSON.
        Intent intent = getIntent();
        intent.putExtra("data", JSON.toJSONString(bean));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void success(SelectItemBean itemBean) {
        ToastUtil.toastShortMessage("添加成功");
        back(itemBean);
    }

    @Override
    public void setPresenter(AddFamilyHisContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
