/*
 * Edits the medication part of one user's stored diabetes follow-up record, chosen by the "userId"
 * extra. On create it asks the presenter for four option lists. setSelect then fills the
 * selectors, preselects the values read through TnbSp.getTxb, loads the saved medication list into
 * the adapter and sets savedLoaded. Entries added on AddFollowMedicinePresActivity come back
 * through onActivityResult and are appended to the adapter's list. Submit reads the record again,
 * overwrites only the medication fields and writes it back with TnbSp.setTxb, so fields edited on
 * other screens are kept.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarFollowMedicineContract;
import com.brirovel.doctor.presenter.imp.new_follow.sugar.SugarFollowMedicinePresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.activity.new_follow.high.AddFollowMedicinePresActivity;
import com.brirovel.doctor.view.adapter.new_follow.AddFollowMedicinePresAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SugarMedicineActivity extends BaseActivity implements SugarFollowMedicineContract.View {

    /**
     * Request code for the add-medication screen; onActivityResult accepts only results that carry
     * this code.
     */
    public static int ADD_MEDICINE = 10010;

    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.medicine_select)
    MySelectInputView medicineSelect;
    @BindView(R.id.medicine_stast_select)
    MySelectInputView medicineStastSelect;
    @BindView(R.id.medicine_result_select)
    MySelectInputView medicineResultSelect;
    @BindView(R.id.other_title)
    TextView otherTitle;
    @BindView(R.id.other_des)
    EditText otherContent;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.medicine_result_layout)
    LinearLayout medicineResultLayout;
    @BindView(R.id.medicine_layout)
    LinearLayout medicineLayout;
    @BindView(R.id.sugar_select)
    MySelectInputView sugarSelect;

    private String userId;
    private SugarFollowMedicineContract.Presenter mPresenter;
    private AddFollowMedicinePresAdapter adapter;
    private List<MedicationBean> medicines = new ArrayList<>();
    /**
     * Stays false until setSelect has received all four option lists and applied the stored
     * values; submit refuses to save while it is false.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnb_medicine_layout);
        // Without a non-empty "userId" the stored record cannot be addressed, so the screen closes
        // before any view is bound or any data is requested.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        // Binding must follow setContentView because the lookups search the inflated layout, and
        // initView uses the bound fields.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("用药情况");
    }

    public void initView() {
        mPresenter = new SugarFollowMedicinePresenter(this);
        // The option lists arrive later through setSelect, which is where the stored values are
        // applied.
        mPresenter.getSelect();

        // The adapter starts with the empty list; the stored medications replace it once setSelect
        // succeeds.
        adapter = new AddFollowMedicinePresAdapter(this, medicines);
        listview.setAdapter(adapter);

        // The result section is shown only while "使用" is the chosen usage; any other choice hides
        // it again.
        medicineStastSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String content) {
                if ("使用".equals(content)) {
                    ViewUtil.setVisible(medicineResultLayout);
                } else {
                    ViewUtil.setGone(medicineResultLayout);
                }
            }
        });

        // Likewise, the medication section is shown only while "有" is chosen as the result.
        medicineResultSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String content) {
                if ("有".equals(content)) {
                    ViewUtil.setVisible(medicineLayout);
                } else {
                    ViewUtil.setGone(medicineLayout);
                }
            }
        });

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because initView creates the presenter directly and keeps it in mPresenter.
     */
    @Override
    public void setPresenter(SugarFollowMedicineContract.Presenter presenter) {

    }

    @OnClick({R.id.add_medicine_layout, R.id.submit, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_medicine_layout:
                Intent intent = new Intent(this, AddFollowMedicinePresActivity.class);
                // The chosen medication returns in onActivityResult, matched by ADD_MEDICINE.
                startActivityForResult(intent,ADD_MEDICINE);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                return;
            case R.id.submit:
                // Blocks saving until the stored values were loaded, so a failed option load
                // cannot let the unfilled selectors overwrite the record.
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }
                List<String> medicineCompliance = medicineSelect.getSelectDatas();
                List<String> use_medical = medicineStastSelect.getSelectDatas();
                List<String> adrs = medicineResultSelect.getSelectDatas();
                List<MedicationBean> medicationBeans = adapter.getDatas();
                List<String> medicine_react = sugarSelect.getSelectDatas();
                String adrs_describe = otherContent.getText().toString();

                // Each single-choice selector contributes its first selected value, or an empty
                // string when nothing is chosen: ["使用"] gives "使用", [] gives "". The free text and
                // the adapter's list are stored as they are.
                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                bean.setUse_medical(use_medical.size() == 0 ? "" : use_medical.get(0));
                bean.setAdrs(adrs.size() == 0 ? "" : adrs.get(0));
                bean.setDrug_compliance(medicineCompliance.size() == 0 ? "" : medicineCompliance.get(0));
                bean.setHypoglycemic_reaction(medicine_react.size() == 0 ? "" : medicine_react.get(0));
                bean.setAdrs_describe(adrs_describe);
                bean.setMedical_list(medicationBeans);

                TnbSp.setTxb(userId,bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> use_medical_list, List<DropDownItemBean> adrs_list, List<DropDownItemBean> medicine_compliance_list, List<DropDownItemBean> medicine_react_list) {
        // All four lists must be non-null and non-empty; if any one fails, savedLoaded stays false
        // and submit will not save.
        if (use_medical_list == null ||use_medical_list.size() == 0
                || adrs_list == null ||adrs_list.size() == 0
                || medicine_compliance_list == null ||medicine_compliance_list.size() == 0
                || medicine_react_list == null ||medicine_react_list.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        medicineSelect.setData(medicine_compliance_list);
        medicineResultSelect.setData(adrs_list);
        medicineStastSelect.setData(use_medical_list);
        sugarSelect.setData(medicine_react_list);



        // Options are set first, so each selector already holds its choices when its stored value
        // is applied.
        DiabetesTwoVisitBean vTnb = TnbSp.getTxb(userId);
        medicineSelect.setSelect(vTnb.getDrug_compliance());
        medicineStastSelect.setSelect(vTnb.getUse_medical());
        medicineResultSelect.setSelect(vTnb.getAdrs());
        sugarSelect.setSelect(vTnb.getHypoglycemic_reaction());
        otherContent.setText(vTnb.getAdrs_describe());

        medicines = vTnb.getMedical_list();
        adapter.refreshData(medicines);
        savedLoaded = true;


        // Repeats the listeners' visibility rules for the stored values, so a reopened record
        // shows the same sections it was saved with.
        if ("使用".equals(vTnb.getUse_medical())) {
            //使用
            ViewUtil.setVisible(medicineResultLayout);
        } else {
            //未使用
            ViewUtil.setGone(medicineResultLayout);
        }

        if ("有".equals(vTnb.getAdrs())) {
            //有
            ViewUtil.setVisible(medicineLayout);
        } else {
            //无
            ViewUtil.setGone(medicineLayout);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen that carries data is used; a cancelled
        // return leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK
                && ADD_MEDICINE == requestCode
                && data != null) {

            // Starts from the list the adapter currently holds, so the new entry goes after the
            // medications already shown.
            medicines = adapter.getDatas();

            // The "name" and "method" extras become the new medication's name and dosage.
            String name = data.getStringExtra("name");
            String method = data.getStringExtra("method");
            MedicationBean medicationBean = new MedicationBean();
            medicationBean.setMedical_name(name);
            medicationBean.setMedical_dosage(method);

            medicines.add(medicationBean);
            adapter.refreshData(medicines);
        }
    }
}
