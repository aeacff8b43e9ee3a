/*
 * Edits a per-patient record of numeric readings (sbp, dbp, current and target weight, current and
 * target BMI, height), two drop-down choices and free text. On start it asks the presenter for the
 * drop-down options. When setSelect receives them, it fills both spinners and then restores the
 * values saved earlier in TnbSp for the userId. Blood pressure or weight can also be taken from
 * two picker screens; their results come back through onActivityResult as strings that are parsed
 * into entities. Submit reads every field back into the same stored bean, saves it under the
 * userId and closes the screen.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.entity.new_follow.HealthstationWeightData;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarTizhengContract;
import com.brirovel.doctor.presenter.imp.new_follow.sugar.SugarTizhengPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationBloodDataActivity;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationWeightDataActivity;
import com.brirovel.doctor.view.wighet.MySpinner;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

public class SugarTZActivity extends BaseActivity implements SugarTizhengContract.View {


    /**
     * Key for every TnbSp read and write, and passed on to both picker screens; onCreate closes
     * the screen when it is missing or empty.
     */
    private String userId;
    /**
     * Request codes that let onActivityResult tell the blood pressure result apart from the weight
     * result.
     */
    private final static int GET_BLOOD_DATA = 3333;
    private final static int GET_WEIGHT_DATA = 4444;

    private SugarTizhengContract.Presenter mPresenter;

    @BindView(R.id.shuzhang_ed)
    EditText shuzhangEd;
    @BindView(R.id.shousuo_ed)
    EditText shousuoEd;
    @BindView(R.id.tizhong_now_ed)
    EditText tizhongNowEd;
    @BindView(R.id.tizhong_tagert_ed)
    EditText tizhongTagertEd;
    @BindView(R.id.bmi_now_ed)
    EditText bmiNowEd;
    @BindView(R.id.bmi_target_ed)
    EditText bmiTargetEd;
    @BindView(R.id.shengao_ed)
    EditText shengaoEd;
    @BindView(R.id.zubei_spinner)
    MySpinner zubeiSpinner;
    @BindView(R.id.zubei_ed)
    TextView zubeiEd;
    @BindView(R.id.zubei_layout)
    LinearLayout zubeiLayout;
    @BindView(R.id.zubei_side_spinner)
    MySpinner zubeiSideSpinner;
    @BindView(R.id.zubei_side_ed)
    TextView zubeiSideEd;
    @BindView(R.id.other_content)
    EditText otherContent;
    @BindView(R.id.submit)
    TextView submit;


    /**
     * Each flag swallows the first onItemSelected call of its spinner. Android fires that call for
     * the initial selection once an adapter is set. Without the skip, that call would overwrite
     * the text restored into zubeiEd or zubeiSideEd with the first option.
     */
    private boolean firstZubei = true;
    private boolean firstZubeiSide = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tnb_tizheng_layout);

        // Nothing can be loaded or saved without a userId, so the screen closes; the return stops
        // view setup from running on a finishing activity.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            this.finish();
            return;
        } else {
            userId = getIntent().getStringExtra("userId");
        }

        initTitileView();
        // Binding must come after setContentView so the annotated ids exist in the inflated
        // layout; initView comes after binding because setSelect writes into the bound views.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("体征");
    }

    public void initView() {
        // The presenter is created here instead of through setPresenter, which is left empty.
        // setSelect is the View callback that receives the option lists, and saved values are
        // restored only from there, so the fields stay blank until it runs.
        mPresenter = new SugarTizhengPresenter(this);
        mPresenter.getSelect();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every field as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GET_BLOOD_DATA:
                // 获取数据
                if (data != null) {
                    // The picker returns its record as a string under the key "data"; if parsing
                    // gives null, the fields are left untouched.
                    HealthstationBloodData bloodData = Utils.parseObjectToEntry(data.getStringExtra("data"), HealthstationBloodData.class);

                    if (bloodData == null) {
                        return;
                    }
                    // dbp goes into the shuzhang field and sbp into the shousuo field, matching
                    // how submit reads them back through setDbp and setSbp.
                    shuzhangEd.setText("" + bloodData.getDbp());

                    shousuoEd.setText("" + bloodData.getSbp());
                }

                break;
            case GET_WEIGHT_DATA:
                if (data != null) {
                    HealthstationWeightData weightData = Utils.parseObjectToEntry(data.getStringExtra("data"), HealthstationWeightData.class);
                    if (weightData == null) {
                        return;
                    }
                    // One weight result fills three fields: current weight, current BMI and
                    // height. The target fields stay for manual input.
                    tizhongNowEd.setText("" + weightData.getBody_weight());

                    bmiNowEd.setText("" + weightData.getBmi());

                    // 身高
                    shengaoEd.setText("" + weightData.getStature());
                }

                break;

            default:
        }
    }


    @OnClick({R.id.get_blood_data, R.id.get_weight_data, R.id.submit, R.id.title_left_img, R.id.title_left_but, R.id.zubei_layout, R.id.zubei_side_layout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.get_blood_data:
                // 直接跳转到血压表
                intent.setClass(this, GetHealthStationBloodDataActivity.class);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, GET_BLOOD_DATA);
                break;
            case R.id.get_weight_data:
                // 直接跳转到体重称
                intent.setClass(this, GetHealthStationWeightDataActivity.class);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, GET_WEIGHT_DATA);
                break;
            case R.id.submit:
                // Starts from the stored bean, so fields this screen does not edit keep their
                // values when it is written back.
                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                try {
                // Empty text becomes null and any other text must parse. For example "120" becomes
                // 120, while "12a" throws and jumps to the catch. sbp and dbp accept whole numbers
                // only, so "120.5" also fails there.
                bean.setSbp(TextUtils.isEmpty(shousuoEd.getText().toString()) ? null : Integer.parseInt(shousuoEd.getText().toString()));
                bean.setDbp(TextUtils.isEmpty(shuzhangEd.getText().toString()) ? null : Integer.parseInt(shuzhangEd.getText().toString()));
                bean.setWeight_now(TextUtils.isEmpty(tizhongNowEd.getText().toString()) ? null : Double.parseDouble(tizhongNowEd.getText().toString()));
                bean.setWeight_target(TextUtils.isEmpty(tizhongTagertEd.getText().toString()) ? null : Double.parseDouble(tizhongTagertEd.getText().toString()));
                bean.setBmi_now(TextUtils.isEmpty(bmiNowEd.getText().toString()) ? null : Double.parseDouble(bmiNowEd.getText().toString()));
                bean.setBmi_target(TextUtils.isEmpty(bmiTargetEd.getText().toString()) ? null : Double.parseDouble(bmiTargetEd.getText().toString()));
                bean.setHeight(TextUtils.isEmpty(shengaoEd.getText().toString()) ? null : Double.parseDouble(shengaoEd.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("请输入正确的数字");
                    break;
                }
                bean.setSign_others(otherContent.getText().toString());

                // Both choices are stored as their displayed text, not as option ids.
                bean.setPodpa(zubeiEd.getText().toString());
                bean.setWhich_side(zubeiSideEd.getText().toString());


                // Saved under the userId, so the next setSelect on this screen shows these values.
                TnbSp.setTxb(userId, bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.zubei_layout:
                // The row passes its tap to the spinner, so tapping anywhere on the row opens the
                // option list.
                zubeiSpinner.performClick();
                break;
            case R.id.zubei_side_layout:
                // The side list opens only after a zubei choice is shown, so the two choices are
                // filled in that order.
                if (TextUtils.isEmpty(zubeiEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请选择足背动脉搏动");
                } else {
                    zubeiSideSpinner.performClick();
                }

                break;

            default:
        }
    }

    /**
     * Left empty because initView creates the presenter directly.
     */
    @Override
    public void setPresenter(SugarTizhengContract.Presenter presenter) {

    }

    @Override
    public void setSelect(List<DropDownItemBean> podpa, List<DropDownItemBean> which_side) {
        // Both option lists are required. If either is null or empty, no spinner is set up and the
        // saved values are not restored.
        if (podpa == null || podpa.size() == 0 || which_side == null || which_side.size() == 0) {
            ToastUtil.toastShortMessage("获取数据出错");
            return;
        }
        // ArrayAdapter shows each DropDownItemBean through its toString.
        ArrayAdapter<DropDownItemBean> adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, podpa);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zubeiSpinner.setAdapter(adapter);

        zubeiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstZubei) {
                    firstZubei = false;
                    return;
                }
                // position indexes the same list that was given to the adapter, so the chosen
                // item's name is copied into the visible text that submit saves.
                DropDownItemBean bean = podpa.get(position);
                zubeiEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<DropDownItemBean> adapter1 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, which_side);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zubeiSideSpinner.setAdapter(adapter1);

        zubeiSideSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (firstZubeiSide) {
                    firstZubeiSide = false;
                    return;
                }
                DropDownItemBean bean = which_side.get(position);
                zubeiSideEd.setText(bean.getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 设置保存值
        DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
        // Restores what submit last saved for this userId, so reopening the screen shows the
        // earlier entries.
        shousuoEd.setText(Utils.double2string(bean.getSbp()));
        shuzhangEd.setText(Utils.double2string(bean.getDbp()));
        tizhongNowEd.setText(Utils.double2string(bean.getWeight_now()));
        tizhongTagertEd.setText(Utils.double2string(bean.getWeight_target()));
        bmiNowEd.setText(Utils.double2string(bean.getBmi_now()));
        bmiTargetEd.setText(Utils.double2string(bean.getBmi_target()));
        shengaoEd.setText(Utils.double2string(bean.getHeight()));
        zubeiEd.setText(bean.getPodpa());
        zubeiSideEd.setText(bean.getWhich_side());
        otherContent.setText(bean.getSign_others());

    }


    @Override
    public Context getContext() {
        // Returns the activity itself as the Context required by the contract's View.
        return this;
    }
}
