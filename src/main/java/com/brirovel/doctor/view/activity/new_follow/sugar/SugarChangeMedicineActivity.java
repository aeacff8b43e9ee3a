/*
 * Edits the medication-adjustment part of the diabetes follow-up record in TnbSp for the userId
 * passed in the Intent. initView creates the presenter and asks it for the yes/no options. The
 * presenter answers through setSelect, which fills the selector, loads the stored medicine list
 * and sets savedLoaded. Medicines are added through AddFollowMedicinePresActivity, and
 * onActivityResult appends each result to the adapter's list. Submit writes the choice and the
 * adapter's list back into a freshly read record, and does nothing until setSelect has succeeded.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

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
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.entity.new_follow.MedicationBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowChangeMedicineContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowChangeMedicinePresenter;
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

/**
 * 糖尿病=随访-调整用药
 */
public class SugarChangeMedicineActivity extends BaseActivity implements HighFollowChangeMedicineContract.View{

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
    private String userId;
    /**
     * Request code for AddFollowMedicinePresActivity; onActivityResult accepts only results
     * carrying this value.
     */
    public static int ADD_MEDICINE = 10010;//添加用药
    private AddFollowMedicinePresAdapter adapter;
    /**
     * Starts empty for the adapter. setSelect replaces it with the stored list, and
     * onActivityResult replaces it with the adapter's current list.
     */
    private List<MedicationBean> medicines=new ArrayList<>();
    /**
     * Becomes true only after setSelect loads the options and stored values. It keeps submit from
     * saving a form whose selector never received data.
     */
    private boolean savedLoaded;

    /**
     * Created in initView; setPresenter ignores its argument, so this is the only presenter used.
     */
    private HighFollowChangeMedicineContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_change_medicine_layout);
        if(getIntent()==null|| TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtil.toastShortMessage("出错了");
            finish();return;
        }else{
            userId=getIntent().getStringExtra("userId");
        }
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView(){
        super.initTitileView();
        title_content_tv.setText("调整用药");
    }
    public void initView(){
        // The presenter's reply arrives in setSelect, which fills the selector and the medicine
        // list.
        mPresenter=new HighFollowChangeMedicinePresenter(this);
        mPresenter.getSelect();
        adapter=new AddFollowMedicinePresAdapter(this, medicines);
        listview.setAdapter(adapter);
        // Shows the medicine section only while the option "是" is picked; any other value hides
        // it.
        changeMedicineSelect.setClickListener(new MySelectInputView.onClickListener(){
            @Override
            public void selectClick(String val) {
                if("是".equals(val)){
                    ViewUtil.setVisible(changeMedicineLayout);
                }else{
                    ViewUtil.setGone(changeMedicineLayout);
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(HighFollowChangeMedicineContract.Presenter presenter) {
    }

    @Override
    public void setSelect(List<DropDownItemBean> data) {
        // A null or empty option list leaves savedLoaded false, so later submits are refused as
        // well.
        if(data==null||data.size()==0){
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        changeMedicineSelect.setData(data);
        DiabetesTwoVisitBean txb = TnbSp.getTxb(userId);
        // The stored choice is applied after setData so that the selector holds the option it must
        // match.
        changeMedicineSelect.setSelect(txb.getIf_medical_adjust());
        medicines=txb.getMedical_adjust_list();
        adapter.refreshData(medicines);
        savedLoaded = true;
        // Sets the section's initial visibility from the stored choice, using the same rule as the
        // click listener.
        if("是".equals(txb.getIf_medical_adjust())){
            ViewUtil.setVisible(changeMedicineLayout);
        }else{
            ViewUtil.setGone(changeMedicineLayout);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit, R.id.add_medicine_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.add_medicine_layout:
                Intent intent=new Intent(this, AddFollowMedicinePresActivity.class);
                startActivityForResult(intent,ADD_MEDICINE);
                break;
            case R.id.submit:
                if (!savedLoaded) {
                    ToastUtil.toastShortMessage("获取数据出错");
                    break;
                }
                // An empty selection stores "" instead of failing on get(0); otherwise the first
                // chosen value is kept.
                List<String> ifMedicine = changeMedicineSelect.getSelectDatas();
                List<MedicationBean> data = adapter.getDatas();
                // Reading the record fresh keeps fields saved by other follow-up screens; only the
                // two medication fields change.
                DiabetesTwoVisitBean txb=TnbSp.getTxb(userId);
                txb.setIf_medical_adjust(ifMedicine.size() == 0 ? "" : ifMedicine.get(0));
                txb.setMedical_adjust_list(data);
                TnbSp.setTxb(userId, txb);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and null data are all ignored.
        if(resultCode==RESULT_OK&&ADD_MEDICINE==requestCode&&data!=null){
            // The new entry is appended to the list the adapter currently shows, which already
            // holds any earlier additions, and then the adapter is refreshed.
            medicines=adapter.getDatas();
            String name=data.getStringExtra("name");
            String method=data.getStringExtra("method");
            MedicationBean bean=new MedicationBean();
            bean.setMedical_name(name);
            bean.setMedical_dosage(method);
            medicines.add(bean);
            adapter.refreshData(medicines);
        }
    }
}
