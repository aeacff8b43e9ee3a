/*
 * Lets the user record whether the hypertension follow-up adjusts medication and which drugs,
 * reading and writing the per-user record that GxySp stores. onCreate requires a non-empty
 * "userId" extra. initView then creates the presenter and asks it for the dropdown options, which
 * arrive through the contract callback setSelect. setSelect fills the selector, restores the saved
 * answer and medicine list, and sets savedLoaded. Tapping the add row opens
 * AddFollowMedicinePresActivity for a result, and its "name" and "method" extras become a new
 * MedicationBean appended to the adapter's list. Submit writes the first selected option and the
 * adapter's list back into the record, but only after setSelect has succeeded.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeMedicineContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowChangeMedicinePresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.adapter.new_follow.AddFollowMedicinePresAdapter;
import com.brirovel.doctor.view.wighet.MyListView;
import com.brirovel.doctor.view.wighet.follow.MySelectInputView;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 高血压随访 调整用药
 */
public class HighChangeMedicineActivity extends BaseActivity implements HighFollowChangeMedicineContract.View {

    @BindView(R.id.change_medicine_select)
    MySelectInputView changeMedicineSelect;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.add_medicine_layout)
    LinearLayout addMedicineLayout;
    @BindView(R.id.change_medicine_layout)
    LinearLayout changeMedicineLayout;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Starts empty so the adapter has a list before any options load. setSelect replaces it with
     * the saved list, and onActivityResult re-reads it from the adapter before appending.
     */
    private List<MedicationBean> medicines = new ArrayList<>();//用药list

    private HighFollowChangeMedicineContract.Presenter mPresenter;

    private AddFollowMedicinePresAdapter adapter;

    /**
     * Request code passed to startActivityForResult for the add-medicine screen and matched again
     * in onActivityResult.
     */
    public static int ADD_MEDICINE = 10010;

    private String userId;
    /**
     * Stays false until setSelect has received non-empty options and restored the saved record.
     * Submit refuses to save while it is false, so a form that never loaded cannot overwrite the
     * stored values.
     */
    private boolean savedLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_change_medicine_layout);
        // Without a user id there is no key for GxySp, so the screen closes before any view is
        // bound. The return is needed because finish() alone would let the rest of onCreate run.
        if(getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        // Must run before initView, which uses listview and changeMedicineSelect.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("调整用药");
    }

    public void initView(){
        mPresenter = new HighFollowChangeMedicinePresenter(this);
        // The options arrive later through setSelect. Until then the selector is empty and
        // savedLoaded stays false.
        mPresenter.getSelect();
        adapter = new AddFollowMedicinePresAdapter(this,medicines);
        listview.setAdapter(adapter);
        changeMedicineSelect.setClickListener(new MySelectInputView.onClickListener() {
            @Override
            public void selectClick(String type) {
                // Only the answer "是" shows the medicine section; any other option hides it.
                if ("是".equals(type)){
                    ViewUtil.setVisible(changeMedicineLayout);
                }else{
                    ViewUtil.setGone(changeMedicineLayout);
                }
            }
        });
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.add_medicine_layout, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_medicine_layout:
                startActivityForResult(new Intent(HighChangeMedicineActivity.this,
                        AddFollowMedicinePresActivity.class), ADD_MEDICINE);
                break;
            case R.id.submit:
                // Blocks saving until setSelect has loaded the stored record into the form.
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }
                // The selector yields a list. An empty list is stored as "", and otherwise only
                // the first entry is kept; for example ["是"] stores "是".
                List<String> select = changeMedicineSelect.getSelectDatas();
                // Reads the adapter's current list, so medicines appended in onActivityResult are
                // included in what is saved.
                List<MedicationBean> medicines = adapter.getDatas();
                // The record is fetched, two fields are changed, and the whole record is written
                // back, so its other fields are stored as they were read.
                HighBloodVisitBean entity = GxySp.getGxy(userId);
                entity.setIf_medical_adjust(select.size() == 0 ? "":select.get(0));
                entity.setMedical_adjust_list(medicines);
                GxySp.setGxy(userId,entity);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    public void setSelect(List<DropDownItemBean> dropData) {
        // Empty or missing options leave savedLoaded false, so submit stays blocked.
        if (dropData == null || dropData.size() == 0){
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        changeMedicineSelect.setData(dropData);
        HighBloodVisitBean entity = GxySp.getGxy(userId);
        changeMedicineSelect.setSelect(entity.getIf_medical_adjust());
        // The adapter then shows the saved list. The visibility below follows the saved answer by
        // the same rule the click listener uses.
        medicines = entity.getMedical_adjust_list();
        adapter.refreshData(medicines);
        savedLoaded = true;
        if ("是".equals(entity.getIf_medical_adjust())){
            ViewUtil.setVisible(changeMedicineLayout);
        }else{
            ViewUtil.setGone(changeMedicineLayout);
        }
    }

    @Override
    public void setPresenter(HighFollowChangeMedicineContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return that carries extras appends an item; a cancelled return changes
        // nothing.
        if (resultCode == RESULT_OK && ADD_MEDICINE == requestCode && data != null) {
            // Appends to the adapter's own list and then refreshes it, so the new drug is also
            // what submit will save.
            medicines = adapter.getDatas();
            String type = data.getStringExtra("name");//用药
            String way = data.getStringExtra("method");//具体说明

            MedicationBean medicationBean= new MedicationBean();
            medicationBean.setMedical_name(type);
            medicationBean.setMedical_dosage(way);
            medicines.add(medicationBean);
            adapter.refreshData(medicines);
        }
    }
}
