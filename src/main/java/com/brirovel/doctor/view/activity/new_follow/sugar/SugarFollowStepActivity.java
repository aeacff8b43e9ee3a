/*
 * Runs the hub screen of a diabetes follow-up form. It shows how many items of each section are
 * filled in, opens one screen per section, and submits the whole record. The draft record is kept
 * in TnbSp under the userId. Section screens receive only that userId and read and write the same
 * draft, so onResume recounts from storage whenever the user comes back. The record comes from the
 * "data" extra if one was passed; otherwise mPresenter.getLastData(userId) is asked for it.
 * Submitting updates the record when visitBean carries a record id and creates a new one
 * otherwise. Leaving through the back key or the title buttons asks for confirmation and throws
 * away the draft.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.sugar.SugarFollowStepContract;
import com.brirovel.doctor.presenter.imp.new_follow.sugar.SugarFollowStepPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class SugarFollowStepActivity extends BaseActivity implements SugarFollowStepContract.View {
    private SugarFollowStepContract.Presenter mPresenter;
    private String userId;
    private DiabetesTwoVisitBean visitBean;
    @BindView(R.id.follow_pic_count)
    TextView followPicCount;
    @BindView(R.id.follow_symptom_count)
    TextView followSymptomCount;
    @BindView(R.id.follow_tizheng_count)
    TextView followTizhengCount;
    @BindView(R.id.follow_life_method_count)
    TextView followLifeMethodCount;
    @BindView(R.id.follow_assist_count)
    TextView followAssistCount;
    @BindView(R.id.follow_medicine_count)
    TextView followMedicineCount;
    @BindView(R.id.follow_type_count)
    TextView followTypeCount;
    @BindView(R.id.follow_change_count)
    TextView followChangeCount;
    @BindView(R.id.follow_change_medicine_count)
    TextView followChangeMedicineCount;
    @BindView(R.id.follow_sign_count)
    TextView followSignCount;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_step_layout);
        // A userId is required because every draft read and write is keyed by it. Without one, the
        // screen closes before any view is bound.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        // When this bean is present, it seeds the draft in initView. Its record id later decides
        // between update and create on submit.
        visitBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), DiabetesTwoVisitBean.class);
        initTitileView();
        // Binding here, before onResume, means the count TextViews exist when refreshNum first
        // runs.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("糖尿病随访表");
    }

    /**
     * The presenter is built in initView instead, so this callback leaves mPresenter untouched.
     */
    @Override
    public void setPresenter(SugarFollowStepContract.Presenter presenter) {

    }

    public void initView() {
        mPresenter = new SugarFollowStepPresenter(this);
        //设置数据
        if (visitBean != null) {
            //有数据，添加数据
            TnbSp.setTxb(userId, visitBean);
        } else {
            //获取上次数据
            mPresenter.getLastData(userId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again each time a section screen closes, so the counts follow
        // the latest saved draft.
        refreshNum(TnbSp.getTxb(userId));
    }

    /**
     * 刷新数量
     *
     * @param bean
     */
    private void refreshNum(DiabetesTwoVisitBean bean) {
        // Each section has a fixed number of items. An item counts once if any of its fields is
        // set: strings count when non-empty, objects when non-null, and dates when non-zero. With
        // no draft, the labels keep their previous text.
        int totalNum = 0;
        int currentNum = 0;
        if (bean == null) {
            return;
        }
        //  随访照片
        currentNum = TextUtils.isEmpty(bean.getUser_photo()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getVisit_type()) ? currentNum : currentNum + 1;
        currentNum = bean.getVisit_date() == 0 ? currentNum : currentNum + 1;
        totalNum = 3;
        followPicCount.setText("(" + currentNum + "/" + totalNum + ")");
        //症状，只在有数据时更新
        if (bean.getSymptoms() != null && bean.getSymptoms().size() > 0) {
            // There is no else branch, so with no symptoms the label keeps whatever text it
            // already had.
            followSymptomCount.setText("(1/1)");
        }
        //体征
        currentNum = 0;
        // For paired fields, either half counts the pair once. For example, sbp 130 with dbp null
        // plus only a height gives "(2/6)".
        currentNum = bean.getSbp() == null && bean.getDbp() == null ? currentNum : currentNum + 1;
        currentNum = bean.getWeight_now() == null && bean.getWeight_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getBmi_now() == null && bean.getBmi_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getPodpa() == null && bean.getWhich_side() == null ? currentNum : currentNum + 1;
        currentNum = bean.getHeight() == null ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getSign_others()) ? currentNum : currentNum + 1;
        totalNum = 6;
        followTizhengCount.setText("(" + currentNum + "/" + totalNum + ")");
        //日常生活方式
        currentNum = 0;
        currentNum = bean.getDaily_smoke_now() == null && bean.getDaily_smoke_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getDaily_drinking_now() == null && bean.getDaily_drinking_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getExercise_frequency_now() == null && bean.getExercise_frequency_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getExercise_time_now() == null && bean.getExercise_time_target() == null ? currentNum : currentNum + 1;
        currentNum = bean.getStaple_food_now() == null && bean.getStaple_food_target() == null ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getPsychological_adjustment()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getCompliance_behavior()) ? currentNum : currentNum + 1;
        totalNum = 7;
        followLifeMethodCount.setText("(" + currentNum + "/" + totalNum + ")");
        //辅助检查
        currentNum = bean.getFbs() == null ? 0 : 1;
        currentNum = bean.getTwo_hours_fbs() == null ? currentNum : currentNum + 1;
        currentNum = bean.getGlycosylated_hemoglobin() == null ? currentNum : currentNum + 1;
        currentNum = bean.getRandom_blood() == null ? currentNum : currentNum + 1;
        currentNum = bean.getAssistant_time() == 0 ? currentNum : currentNum + 1;
        totalNum = 5;
        followAssistCount.setText("(" + currentNum + "/" + totalNum + ")");
        //服药情况
        currentNum = 0;
        currentNum = TextUtils.isEmpty(bean.getUse_medical()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getAdrs()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getDrug_compliance()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getHypoglycemic_reaction()) ? currentNum : currentNum + 1;
        totalNum = 4;
        followMedicineCount.setText("(" + currentNum + "/" + totalNum + ")");
        //分类及下一步措施
        currentNum = 0;
        currentNum = TextUtils.isEmpty(bean.getVisit_sort()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getNext_step()) ? currentNum : currentNum + 1;
        totalNum = 2;
        followTypeCount.setText("(" + currentNum + "/" + totalNum + ")");
        //转诊
        currentNum = 0;
        currentNum = TextUtils.isEmpty(bean.getReferral()) ? currentNum : currentNum + 1;
        totalNum = 1;
        followChangeCount.setText("(" + currentNum + "/" + totalNum + ")");
        //用药调整
        currentNum = 0;
        currentNum = TextUtils.isEmpty(bean.getIf_medical_adjust()) ? currentNum : currentNum + 1;
        totalNum = 1;
        followChangeMedicineCount.setText("(" + currentNum + "/" + totalNum + ")");
        //签名
        currentNum = 0;
        // A next_time of 0 is treated as not yet chosen.
        currentNum = bean.getNext_time() == 0 ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getDoctor_sign()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getSign()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getUser_sign()) ? currentNum : currentNum + 1;
        currentNum = TextUtils.isEmpty(bean.getRemark()) ? currentNum : currentNum + 1;
        totalNum = 5;
        followSignCount.setText("(" + currentNum + "/" + totalNum + ")");
    }

    @Override
    public void submitSuccess() {
        ToastUtil.toastShortMessage("新建成功");
        // Only the create path clears the stored draft here; updateSuccess just closes the screen.
        TnbSp.clearTxb(userId);
        finish();
    }

    @Override
    public void updateSuccess() {
        ToastUtil.toastShortMessage("更新成功");
        finish();
    }

    @Override
    public void setData(DiabetesTwoVisitBean visitBean) {
        if (visitBean == null) {
            return;
        }
        // Replacing visitBean means a record id in the delivered data switches submit to the
        // update path. Counts are refreshed right away because onResume may already have run.
        this.visitBean = visitBean;
        TnbSp.setTxb(userId, this.visitBean);
        refreshNum(this.visitBean);
    }

    @OnClick({R.id.follow_pic_rel, R.id.title_left_but, R.id.follow_tizheng_rel, R.id.follow_symptom_rel, R.id.follow_life_method_rel, R.id.follow_assist_rel, R.id.follow_medicine_rel, R.id.follow_type_rel, R.id.follow_change_medicine_rel, R.id.follow_change_rel, R.id.follow_sign_rel, R.id.title_left_img, R.id.submit})
    public void onViewClicked(View view) {
        // Every section screen receives only the userId and works on the draft stored under it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                alertConfirmDialog();
                break;
            case R.id.follow_pic_rel:
                intent.setClass(this, SugarFollowPhotoActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_symptom_rel:
                intent.setClass(this, SugarSymptomActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_tizheng_rel:
                intent.setClass(this, SugarTZActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_life_method_rel:
                intent.setClass(this, SugarLifeMethodActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_assist_rel:
                intent.setClass(this, SugarAssistActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_medicine_rel:
                intent.setClass(this, SugarMedicineActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_type_rel:
                intent.setClass(this, SugarFollowTypeActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_change_rel:
                intent.setClass(this, SugarFollowChangeActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_change_medicine_rel:
                intent.setClass(this, SugarChangeMedicineActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.follow_sign_rel:
                intent.setClass(this, SugarFollowSignActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                break;
            case R.id.submit:
                // Submits the stored draft, not visitBean. The user id is set on it before it is
                // turned into a map of strings.
                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                bean.setUser_id(userId);
                // The record id is read from visitBean (passed in or delivered by setData), not
                // from the draft.
                if (visitBean != null && !TextUtils.isEmpty(visitBean.getRecord_id())) {
                    //更新
                    if (mPresenter != null) {
                        mPresenter.update(Utils.parseObjectToMapString(bean));
                    }
                } else {
                    //新建
                    if (mPresenter != null) {
                        mPresenter.submit(Utils.parseObjectToMapString(bean));
                    }
                }

                break;
        }
    }

    /**
     * 提示对话框
     */
    private void alertConfirmDialog() {
        // Confirming clears the draft and closes the screen. Cancel does nothing except dismiss
        // the dialog, leaving the draft in place.
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("数据尚未提交，您确认退出该页面?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TnbSp.clearTxb(userId);
                        finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key on release, so the default handling does not close
        // the activity; the dialog decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            alertConfirmDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
