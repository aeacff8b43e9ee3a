/*
 * Edits the medication section of a stored follow-up visit record (HighBloodVisitBean) for the
 * patient named by the "userId" extra. onCreate checks the extra, builds the views and asks the
 * presenter for option lists. The presenter answers through setSelect, which fills the three
 * selectors, restores the stored answers and drug list, and marks the data as loaded. New drugs
 * come back from AddFollowMedicinePresActivity through onActivityResult and are appended to the
 * adapter's list. Submit copies the selections, the description text and that list into the stored
 * record through GxySp, then closes the screen.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowMedicineContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowMedicinePresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.new_follow.AddFollowMedicinePresAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HighMedicineActivity extends BaseActivity implements HighFollowMedicineContract.View {
    /**
     * Request code for AddFollowMedicinePresActivity; onActivityResult only accepts results that
     * carry this code.
     */
    public static int ADD_MEDICINE = 10010;
    private String userId;
    @BindView(R.id.medicine_stast_select)
    MySelectInputView medicineStastSelect;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.medicine_result_layout)
    LinearLayout medicineResultLayout;
    @BindView(R.id.medicine_result_select)
    MySelectInputView medicineResultSelect;
    @BindView(R.id.other_title)
    TextView otherTitle;
    @BindView(R.id.other_des)
    EditText otherContent;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.medicine_select)
    MySelectInputView medicineSelect;
    @BindView(R.id.medicine_layout)
    LinearLayout medicineLayout;
    @BindView(R.id.submit)
    TextView submit;

    private HighFollowMedicineContract.Presenter mPresenter;
    private AddFollowMedicinePresAdapter adapter;
    private List<MedicationBean> medicines = new ArrayList<>();
    /**
     * Set only once setSelect has restored the stored answers. Submit refuses to save before then,
     * because the selectors would still be empty and would overwrite the stored values with blank
     * strings.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_medicine_layout);

        // Without a userId there is no record to read or write, so the screen shows an error toast
        // and closes before any view is set up.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");

        // The layout is already inflated here, so bind can find its views. initView runs after
        // bind because it uses the bound selectors and list.
        initTitileView();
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
        mPresenter = new HighFollowMedicinePresenter(this);
        // Requests the option lists; they arrive in setSelect, which is also what enables submit.
        mPresenter.getSelect();

        adapter = new AddFollowMedicinePresAdapter(this, medicines);
        listview.setAdapter(adapter);

        // Choosing "使用" shows the section about the medication result; any other choice hides it.
        medicineStastSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String select) {
                if ("使用".equals(select)) {
                    ViewUtil.setVisible(medicineResultLayout);
                } else {
                    ViewUtil.setGone(medicineResultLayout);
                }
            }
        });

        // Choosing "有" shows the drug list section; any other choice hides it.
        medicineResultSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String select) {
                if ("有".equals(select)) {
                    ViewUtil.setVisible(medicineLayout);
                } else {
                    ViewUtil.setGone(medicineLayout);
                }
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit, R.id.add_medicine_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_medicine_layout:
                Intent mIntent = new Intent(HighMedicineActivity.this, AddFollowMedicinePresActivity.class);
                startActivityForResult(mIntent, ADD_MEDICINE);
                break;
            case R.id.submit:
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }
                // Each selector returns a list, and only its first entry is stored; an empty
                // selection becomes "". For example, if nothing is picked in the status selector,
                // use_medical is stored as "".
                List<String> select = medicineSelect.getSelectDatas();
                List<String> select1 = medicineStastSelect.getSelectDatas();
                List<String> select2 = medicineResultSelect.getSelectDatas();
                List<MedicationBean> medicines = adapter.getDatas();
                String otherContent1 = otherContent.getText().toString();
                // Reads the whole stored record and changes only the medication fields, so
                // sections saved by other screens, such as the symptoms from HighSymptomActivity,
                // are written back as they were read.
                HighBloodVisitBean gxyBean = GxySp.getGxy(userId);
                gxyBean.setUse_medical(select1.size() == 0 ? "" : select1.get(0));
                gxyBean.setAdrs(select2.size() == 0 ? "" : select2.get(0));
                gxyBean.setDrug_compliance(select.size() == 0 ? "" : select.get(0));
                gxyBean.setAdrs_describe(otherContent1);
                // Stores the adapter's current list, including drugs added during this visit to
                // the screen.
                gxyBean.setMedical_list(medicines);

                GxySp.setGxy(userId, gxyBean);
                ToastUtil.toastShortMessage("保存成功");
                finish();

                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> mStataItems, List<DropDownItemBean> mResulItems, List<DropDownItemBean> mSelectItems) {
        // Status and result options are required. Without them no stored answer is restored and
        // savedLoaded stays false, so submit keeps refusing.
        if (mStataItems == null || mStataItems.size() == 0
                || mResulItems == null || mResulItems.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }

        // Options are installed before the stored choices are applied to the selectors.
        medicineSelect.setData(mSelectItems);
        medicineResultSelect.setData(mResulItems);
        medicineStastSelect.setData(mStataItems);

        HighBloodVisitBean gxy = GxySp.getGxy(userId);
        medicineSelect.setSelect(gxy.getDrug_compliance());
        medicineStastSelect.setSelect(gxy.getUse_medical());
        medicineResultSelect.setSelect(gxy.getAdrs());
        otherContent.setText(gxy.getAdrs_describe());
        // The field now refers to the stored record's list, which the adapter shows and
        // onActivityResult later extends.
        medicines = gxy.getMedical_list();
        adapter.refreshData(medicines);
        savedLoaded = true;
        // Visibility is set from the stored answers using the same rules as the listeners in
        // initView, so a restored screen opens with the matching sections shown.
        if ("使用".equals(gxy.getUse_medical())) {
            ViewUtil.setVisible(medicineResultLayout);
        } else {
            ViewUtil.setGone(medicineResultLayout);
        }

        if ("有".equals(gxy.getAdrs())) {
            ViewUtil.setVisible(medicineLayout);
        } else {
            ViewUtil.setGone(medicineLayout);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and a missing Intent are all ignored.
        if (resultCode == RESULT_OK && ADD_MEDICINE == requestCode && data != null) {
            // Takes the adapter's current list so the new drug joins those already shown, then
            // refreshes the adapter with it.
            medicines = adapter.getDatas();
            // The "name" and "method" extras become the new drug's name and dosage.
            String medicineName = data.getStringExtra("name");
            String medicineMethod = data.getStringExtra("method");

            MedicationBean medicationBean = new MedicationBean();
            medicationBean.setMedical_name(medicineName);
            medicationBean.setMedical_dosage(medicineMethod);
            medicines.add(medicationBean);

            adapter.refreshData(medicines);
        }
    }

    @Override
    public void setPresenter(HighFollowMedicineContract.Presenter presenter) {

    }


}
