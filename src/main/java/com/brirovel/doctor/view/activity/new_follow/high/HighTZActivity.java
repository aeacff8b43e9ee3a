/*
 * Edits the vital-sign part of a patient's locally stored follow-up draft, kept in GxySp under the
 * "userId" extra. On open, the fields are filled from the draft. Two buttons open the
 * health-station pickers for blood and weight records, and onActivityResult copies the chosen
 * record into the fields. Submit parses every numeric field and, only if all of them parse, writes
 * them plus the free text back to the draft and closes. Nothing is stored before submit.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.HealthstationBloodData;
import com.brirovel.doctor.entity.new_follow.HealthstationWeightData;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationBloodDataActivity;
import com.brirovel.doctor.view.activity.new_follow.GetHealthStationWeightDataActivity;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 高血压--体征：血压、心率、体重、BMI、身高和其他，存入本机的随访草稿（GxySp）
 */
public class HighTZActivity extends BaseActivity {

    private String userId;
    /**
     * Request codes that let onActivityResult tell the blood picker's reply apart from the weight
     * picker's.
     */
    private final static int GET_BLOOD_DATA = 3333;
    private final static int GET_WEIGHT_DATA = 4444;

    @BindView(R.id.shuzhang_ed)
    EditText shuzhangEd;
    @BindView(R.id.shousuo_ed)
    EditText shousuoEd;
    @BindView(R.id.xinlv_ed)
    EditText xinlvEd;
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
    @BindView(R.id.other_content)
    EditText otherContent;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_tizheng_layout);
        // Without a non-empty "userId", the page closes before binding, so initView and the click
        // handlers never run with a null key.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            this.finish();
            return;
        } else {
            userId = getIntent().getStringExtra("userId");
        }
        initTitileView();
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
        // Fields are filled from the draft each time the page is created; values set by a picker
        // but not submitted are lost when the page closes.
        HighBloodVisitBean bean = GxySp.getGxy(userId);
        shousuoEd.setText(Utils.double2string(bean.getSbp()));
        shuzhangEd.setText(Utils.double2string(bean.getDbp()));
        xinlvEd.setText(Utils.double2string(bean.getBpm()));
        tizhongNowEd.setText(Utils.double2string(bean.getWeight_now()));
        tizhongTagertEd.setText(Utils.double2string(bean.getWeight_target()));
        bmiNowEd.setText(Utils.double2string(bean.getBmi_now()));
        bmiTargetEd.setText(Utils.double2string(bean.getBmi_target()));
        shengaoEd.setText(Utils.double2string(bean.getHeight()));
        otherContent.setText(bean.getSign_others());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a reply with no intent, is ignored and the fields stay as they
        // were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case GET_BLOOD_DATA:
                // The picker sends the chosen record as a JSON string in "data". If parsing gives
                // null, nothing is changed.
                HealthstationBloodData bloodData = Utils.parseObjectToEntry(data.getStringExtra("data"), HealthstationBloodData.class);
                if (bloodData == null) {
                    return;
                }
                // Picker values only change the fields on screen; the draft changes only when
                // submit is pressed.
                shuzhangEd.setText("" + bloodData.getDbp());
                shousuoEd.setText("" + bloodData.getSbp());
                xinlvEd.setText("" + bloodData.getHeartPate());
                break;
            case GET_WEIGHT_DATA:
                HealthstationWeightData weightData = Utils.parseObjectToEntry(data.getStringExtra("data"), HealthstationWeightData.class);
                if (weightData == null) {
                    return;
                }
                // Only current weight, BMI and height come from the weight record; the two target
                // fields keep what was typed.
                tizhongNowEd.setText("" + weightData.getBody_weight());
                bmiNowEd.setText("" + weightData.getBmi());
                shengaoEd.setText("" + weightData.getStature());
                break;
            default:
        }
    }

    @OnClick({R.id.get_blood_data, R.id.get_weight_data, R.id.submit, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        // One intent object serves both picker launches, and the other branches ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.get_blood_data:
                intent.setClass(this, GetHealthStationBloodDataActivity.class);
                intent.putExtra("userId", userId);
                startActivityForResult(intent, GET_BLOOD_DATA);
                break;
            case R.id.get_weight_data:
                intent.setClass(this, GetHealthStationWeightDataActivity.class);
                // GetHealthStationWeightDataActivity closes at once without this extra, and it
                // returns this same intent with the selection added.
                intent.putExtra("userId", userId);
                startActivityForResult(intent, GET_WEIGHT_DATA);
                break;
            case R.id.submit:
                // The draft is read fresh, so what gets saved is what GxySp holds now, with only
                // the sign fields replaced.
                HighBloodVisitBean bean = GxySp.getGxy(userId);
                try {
                // Blood pressure and heart rate fields are parsed as whole numbers, the rest as
                // decimals, and an empty field becomes null. For example, "128" in shousuoEd is
                // accepted, but "128.5" throws and lands in the catch, while "62.5" in
                // tizhongNowEd is fine.
                bean.setSbp(TextUtils.isEmpty(shousuoEd.getText().toString()) ? null : Integer.parseInt(shousuoEd.getText().toString()));
                bean.setDbp(TextUtils.isEmpty(shuzhangEd.getText().toString()) ? null : Integer.parseInt(shuzhangEd.getText().toString()));
                bean.setBpm(TextUtils.isEmpty(xinlvEd.getText().toString()) ? null : Integer.parseInt(xinlvEd.getText().toString()));
                bean.setWeight_now(TextUtils.isEmpty(tizhongNowEd.getText().toString()) ? null : Double.parseDouble(tizhongNowEd.getText().toString()));
                bean.setWeight_target(TextUtils.isEmpty(tizhongTagertEd.getText().toString()) ? null : Double.parseDouble(tizhongTagertEd.getText().toString()));
                bean.setBmi_now(TextUtils.isEmpty(bmiNowEd.getText().toString()) ? null : Double.parseDouble(bmiNowEd.getText().toString()));
                bean.setBmi_target(TextUtils.isEmpty(bmiTargetEd.getText().toString()) ? null : Double.parseDouble(bmiTargetEd.getText().toString()));
                bean.setHeight(TextUtils.isEmpty(shengaoEd.getText().toString()) ? null : Double.parseDouble(shengaoEd.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtil.toastShortMessage("请输入正确的数字");
                    // A bad number stops submit before setGxy is called, so nothing is saved and
                    // the page stays open for correction.
                    break;
                }
                // The free text is stored as typed, and an empty string is stored rather than
                // null.
                bean.setSign_others(otherContent.getText().toString());
                GxySp.setGxy(userId, bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                // Back closes without saving, discarding any edits made since the page opened.
                finish();
                break;
            default:
        }
    }
}
