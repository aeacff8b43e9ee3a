/*
 * Lets the user pick one entry from a list handed over by the caller, or type a new name, and
 * returns the updated selection as JSON. onCreate reads the full option list ("alldata"), the
 * current selection ("data") and a title from the launching Intent, then builds the title bar and
 * the list. Tapping a row appends it to selects unless an entry with the same value is already
 * there. Typing a name and tapping the search button hands it to the presenter, whose success
 * callback appends the returned bean. Both paths write the whole selects list back under "data",
 * set RESULT_OK and finish, so the caller receives the complete selection rather than only the new
 * item.
 */
package com.brirovel.doctor.view.activity.healthrecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.SelectItemBean;
import com.brirovel.doctor.presenter.contract.healthrecord.HealthRecordAllergyContract;
import com.brirovel.doctor.presenter.imp.healthrecord.HealthRecordAllergyPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.healthrecord.AllerageMedicineAdapter;
import com.brirovel.doctor.view.wighet.ClearEditText;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectAllergyActivity extends BaseActivity implements HealthRecordAllergyContract.View{

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.search_ed)
    ClearEditText searchEd;
    @BindView(R.id.search_tv)
    TextView searchTv;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.search_rel)
    RelativeLayout searchRel;
    private AllerageMedicineAdapter adapter;
    /**
     * Full option list shown by the adapter; a row position is used directly as an index into it.
     */
    private List<SelectItemBean> medicines = new ArrayList<>();
    /**
     * Running selection that is sent back to the caller; it starts from the caller's "data" list
     * so earlier picks are kept.
     */
    private List<SelectItemBean> selects = new ArrayList<>();
    private HealthRecordAllergyContract.Presenter mPresenter;
    /**
     * Hint for the search box; initTitileView replaces it based on the title.
     */
    private String searchEditTxt="输入药品名称直接添加";
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_health_record_allergy_layout);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // 过敏药品全部数据
            medicines = Utils.parseObjectToListEntry(getIntent().getStringExtra("alldata"), SelectItemBean.class);
            // 选择数据
            selects = Utils.parseObjectToListEntry(getIntent().getStringExtra("data"), SelectItemBean.class);
            // 接收来的Title
            title = getIntent().getStringExtra("title");
        }
        // Guards against the parser returning null, so the adapter and the duplicate scan in the
        // click handler always get a list to iterate.
        if (selects == null)
            selects = new ArrayList<>();
        if (medicines == null)
            medicines = new ArrayList<>();
        // Runs after the extras are read because initTitileView uses title.
        initTitileView();
        initview();
        setStatusbar(true);
    }

    private void initview() {
        // The presenter is given this view and reports a typed-in entry back through success().
        mPresenter = new HealthRecordAllergyPresenter(this);
        adapter = new AllerageMedicineAdapter(this, medicines);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                boolean isAdd = false; // 默认没添加
                // Duplicates are found by comparing getValue() with equals, so two beans with the
                // same value count as one even if other fields differ; with "A" already selected,
                // tapping a row of value "A" leaves selects at one entry but still returns the
                // list.
                for (int j = 0; j < selects.size(); j++) {
                    SelectItemBean bean = selects.get(j);
                    if (medicines.get(i).getValue().equals(bean.getValue())) {
                        isAdd = true;
                        break;
                    }
                }

                if (!isAdd) {
                    selects.add(medicines.get(i));
                }

                ToastUtil.toastShortMessage("添加成功");

                // The launching Intent is reused as the result, so its other extras go back as
                // well, with "data" overwritten by the full serialized selection.
                android.content.Intent intent = getIntent();
                intent.putExtra("data", JSON.toJSONString(selects));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // With no title the screen falls back to a generic heading; with title T the hint becomes
        // "输入" + T + "直接添加".
        if (TextUtils.isEmpty(title)) {
            title_content_tv.setText("选择");
            searchEditTxt="输入药品名称直接添加";
        } else {
            title_content_tv.setText(title);
            searchEditTxt="输入"+title+"直接添加";
        }
        searchEd.setHint(searchEditTxt);

        // 残疾情况 不需要
        if ("残疾情况".equals(title)) {
            // For this title the search row is hidden, so entries can only be chosen from the
            // list.
            ViewUtil.setGone(searchRel);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(HealthRecordAllergyContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void success(SelectItemBean bean) {
        ToastUtil.toastShortMessage("添加成功");
        // The bean from the presenter is appended without the value comparison used for row taps.
        selects.add(bean);

        android.content.Intent intent = getIntent();
        intent.putExtra("data", JSON.toJSONString(selects));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.search_tv, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                // Empty input shows a prompt built from the title and returns before the keyboard
                // is hidden or the presenter is called.
                if (TextUtils.isEmpty(searchEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入" + title);
                    return;
                }

                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard of the focused view before the request is sent.
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                if (mPresenter != null)
                    mPresenter.submit(searchEd.getText().toString(), title);
                break;
            case R.id.title_left_but:
            // Both title-bar back controls finish without calling setResult, so the caller's
            // selection is left unchanged.
            case R.id.title_left_img:
                this.finish();
                break;

        }
    }
}
