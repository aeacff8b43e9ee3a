/*
 * Hub screen of a hypertension follow-up form. For each of ten sections it shows "(filled/total)",
 * opens that section's screen, and submits the whole record as new or as an update. The draft
 * record is kept in GxySp under the userId, and the intents to the section screens carry only
 * userId, so onResume recounts from that store each time the screen returns. On creation, a record
 * passed in as the "data" extra seeds the store; without one, the presenter is asked for the last
 * record, and setData accepts it back. The presenter's success callbacks finish the screen.
 * Leaving with back asks for confirmation and then clears the draft.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowStepContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowStepPresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.Utils;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class HighFollowStepActivity extends BaseActivity implements HighFollowStepContract.View {
    /**
     * Each of these count labels shows a section's progress as "(filled/total)" and is written by
     * refreshNum.
     */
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
    /**
     * Created in initView. setPresenter ignores its argument, so this is the only assignment.
     */
    private HighFollowStepContract.Presenter mPresenter;
    private String userId;
    /**
     * Holds the record passed in or received through setData. A non-empty record_id on it makes
     * submit run an update instead of a create.
     */
    private HighBloodVisitBean visitBean;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.gxy_follow_step_layout);
        // Without a userId there is no key for the draft store, so the screen closes at once. The
        // return skips view binding and the presenter setup.
        if (getIntent()==null||TextUtils.isEmpty(getIntent().getStringExtra("userId"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId=getIntent().getStringExtra("userId");
        visitBean= Utils.parseObjectToEntry(getIntent().getStringExtra("data"),HighBloodVisitBean.class);
        initTitileView();
        // Binding happens before initView, so the count labels already exist if setData arrives
        // with a record.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);

    }
    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("高血压随访表");
    }

    public void initView(){
        mPresenter=new HighFollowStepPresenter(this);
        // A record passed in overwrites any draft left in the store for this user.
        if (visitBean!=null){
            //曾经提交过，数据初始化
            GxySp.setGxy(userId,visitBean);
        }else {
            // With no record passed in, the previous one is requested. A record that comes back
            // through setData is stored and counted.
            mPresenter.getLastData(userId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again whenever a section screen closes, so the labels reflect
        // whatever the store holds at that moment.
        refreshNum(GxySp.getGxy(userId));
    }

    @Override
    public void setPresenter(HighFollowStepContract.Presenter presenter) {

    }

    /**
     * Counts, for each section, how many of its fields are set, using null, empty-string or zero
     * checks, and writes the labels. An empty store gives null here, and then every label keeps
     * its previous text.
     */
    private void refreshNum(HighBloodVisitBean bean){
        if (bean==null){
            return;
        }

        //1.就诊记录拍照
        int pic_count=0,pic_total=3;
        if (!TextUtils.isEmpty(bean.getUser_photo())){
            pic_count++;
        }
        if (!TextUtils.isEmpty(bean.getVisit_type())){
            pic_count++;
        }
        if (bean.getVisit_date()!=0){
            pic_count++;
        }
        followPicCount.setText("("+pic_count+"/"+pic_total+")");

        //2-临床症状及体征
        int symptom_count=0,symptom_total=1;
        if (bean.getSymptoms()!=null&&bean.getSymptoms().size()>0){
            symptom_count++;
            // This label is written only when the list is non-empty. With no symptoms it keeps
            // whatever text it had before.
            followSymptomCount.setText("("+symptom_count+"/"+symptom_total+")");
        }

        //3-体征检查
        int tizheng_count=0,tizheng_total=6;
        //3.1血压
        if (bean.getSbp()!=null||bean.getDbp()!=null){
            tizheng_count+=1;
        }
        //3.2体重
        if (bean.getWeight_now()!=null||bean.getWeight_target()!=null){
            tizheng_count+=1;
        }
        //3.3BMI
        if (bean.getBmi_now()!=null||bean.getBmi_target()!=null){
            tizheng_count+=1;
        }
        //3.4身高
        if (bean.getHeight()!=null){
            tizheng_count+=1;
        }
        //3.5腰围
        if (bean.getDbp()!=null){
            tizheng_count+=1;
        }
        //3.6其他
        if (!TextUtils.isEmpty(bean.getSign_others())){
            tizheng_count+=1;
        }
        followTizhengCount.setText("("+tizheng_count+"/"+tizheng_total+")");
        //4-生活方式
        int life_count=0,life_total=7;
        //4.1吸烟
        if (bean.getDaily_smoke_now() != null || bean.getDaily_smoke_target() != null ){
            life_count+=1;
        }
        //4.2饮酒
        if (bean.getDaily_drinking_now() != null || bean.getDaily_drinking_target() != null ){
            life_count+=1;
        }
        //4.3运动频率
        if ((bean.getExercise_frequency_now() != null || bean.getExercise_frequency_target() != null) ){
            life_count+=1;
        }
        //4.4运动时间
        if ((bean.getExercise_time_now() != null || bean.getExercise_time_target() != null) ){
            life_count+=1;
        }
        //4.5食盐
        if ( (bean.getSalt_intake_now() != null || bean.getSalt_intake_target() != null)){
            life_count+=1;
        }
        //4.6心理调整
        if (!TextUtils.isEmpty(bean.getPsychological_adjustment())){
            life_count+=1;
        }
        //4.7遵医行为
        if (!TextUtils.isEmpty(bean.getCompliance_behavior())){
            life_count+=1;
        }
        followLifeMethodCount.setText("("+life_count+"/"+life_total+")");
        //5.辅助检查
        int assist_count=0,assist_total=1;
        if (!TextUtils.isEmpty(bean.getAssistant_examination())){
            assist_count++;
            // As with symptoms, the label only changes when the text is present.
            followAssistCount.setText("("+assist_count+"/"+assist_total+")");
        }

        //6.服药情况
        int medicine_count=0,medicine_total=3;
        //6.1服药
        if (!TextUtils.isEmpty(bean.getUse_medical())){
            medicine_count++;
        }
        if (!TextUtils.isEmpty(bean.getAdrs())){
            medicine_count++;
        }
        if (!TextUtils.isEmpty(bean.getDrug_compliance())){
            medicine_count++;
        }
        followMedicineCount.setText("("+medicine_count+"/"+medicine_total+")");

        //7.就诊类型
        int type_count=0,type_total=2;
        if (!TextUtils.isEmpty(bean.getVisit_sort())){
            type_count++;
        }
        if (!TextUtils.isEmpty(bean.getNext_step())){
            type_count++;
        }
        followTypeCount.setText("("+type_count+"/"+type_total+")");

        //8.转诊
        int change_total=1;
        int change_count=0;
        if (!TextUtils.isEmpty(bean.getReferral())){
            change_count++;
        }
        followChangeCount.setText("("+change_count+"/"+change_total+")");

        //9.药物调整
        int change_medicine_count=0,change_medicine_total=1;
        if (!TextUtils.isEmpty(bean.getIf_medical_adjust())){
            change_medicine_count++;
        }
        followChangeMedicineCount.setText("("+change_medicine_count+"/"+change_medicine_total+")");

        //10.医生签字 and 其他签字
        int sign_count=0,sign_total=5;
        if (bean.getNext_time()!=0){
            sign_count++;
        }
        if (!TextUtils.isEmpty(bean.getDoctor_sign())){
            sign_count++;
        }
        if (!TextUtils.isEmpty(bean.getSign())){
            sign_count++;
        }
        if (!TextUtils.isEmpty(bean.getUser_sign())){
            sign_count++;
        }
        if (!TextUtils.isEmpty(bean.getRemark())){
            sign_count++;
        }
        followSignCount.setText("("+sign_count+"/"+sign_total+")");
    }

    @Override
    public void submitSuccess() {
        ToastUtil.toastShortMessage("新建成功");
        // The draft is cleared only after a create. updateSuccess leaves the store as it is.
        GxySp.clearGxy(userId);
        finish();
    }

    @Override
    public void updateSuccess() {
        ToastUtil.toastShortMessage("更新成功");
        finish();
    }

    @Override
    public void setData(HighBloodVisitBean bean) {
        // A null result is ignored, so any existing draft and labels stay unchanged.
        if (bean==null){
            return;
        }
        visitBean=bean;
        // Storing the record lets the section screens and later onResume calls work from the same
        // data.
        GxySp.setGxy(userId,bean);
        refreshNum(bean);
    }

    @Override
    public Context getContext(){
        return this;
    }

    @OnClick({R.id.title_left_img,R.id.follow_pic_rel,R.id.follow_symptom_rel,R.id.follow_tizheng_rel,
            R.id.follow_life_method_rel,R.id.follow_assist_rel,R.id.follow_medicine_rel,R.id.follow_sign_rel,
            R.id.follow_type_rel,R.id.follow_change_rel,R.id.follow_change_medicine_rel,R.id.submit,R.id.title_left_but})
    public void onViewClicked(View view) {
        // A single Intent is reused, and only the section branches give it a target.
        Intent toAct=new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                alertConfirmDialog();
                    break;
            case R.id.submit:
                // Submission sends the stored draft, not visitBean, flattened to a string map with
                // user_id taken from the extra. visitBean only decides between update and create.
                HighBloodVisitBean highSave=GxySp.getGxy(userId);
                highSave.setUser_id(userId);
                if (visitBean!=null&&!TextUtils.isEmpty(visitBean.getRecord_id())){
                    //更新
                    if (mPresenter!=null)
                    mPresenter.update(Utils.parseObjectToMapString(highSave));
                }else {
                    //新增
                    if (mPresenter!=null)
                    mPresenter.submit(Utils.parseObjectToMapString(highSave));
                }
                break;
            // Every section screen receives only the userId, so each one works through the shared
            // store.
            case R.id.follow_pic_rel:
                toAct.setClass(this,HighFollowPhotoActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_symptom_rel:
                toAct.setClass(this,HighSymptomActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_tizheng_rel:
                toAct.setClass(this,HighTZActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_life_method_rel:
                toAct.setClass(this,HighLifeMethodActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_assist_rel:
                toAct.setClass(this,HighAssistActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_medicine_rel:
                toAct.setClass(this,HighMedicineActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_sign_rel:
                toAct.setClass(this,HighFollowSignActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_type_rel:
                toAct.setClass(this,HighFollowTypeActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_change_rel:
                toAct.setClass(this,HighFollowChangeActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
            case R.id.follow_change_medicine_rel:
                toAct.setClass(this,HighChangeMedicineActivity.class);
                toAct.putExtra("userId",userId);
                startActivity(toAct);
                break;
        }
    }
    /**
     * The confirm button clears this user's draft and closes the screen. Cancel, a tap outside or
     * the cancel button only dismiss the dialog, leaving the draft in place.
     */
    private void alertConfirmDialog() {
        new TUIKitDialog(getContext())
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("数据尚未提交，您确认退出该页面?")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                GxySp.clearGxy(userId);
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
        // The back key is caught on release and routed to the confirm dialog. Returning true
        // consumes the event, so the activity's default back handling does not close the screen.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_UP){
            alertConfirmDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
