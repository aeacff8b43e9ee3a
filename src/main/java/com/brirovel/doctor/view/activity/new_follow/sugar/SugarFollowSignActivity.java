/*
 * Edits the signature part of a per-user follow-up draft stored through TnbSp: the next visit
 * time, the doctor_sign text, a drawn signature image, and two more text fields saved as remark
 * and user_sign. On start it checks write-storage permission, and drawing is blocked until that
 * permission is granted. A drawing from PaintActivity comes back as a local path in
 * onActivityResult and goes to the presenter for upload. The uploaded address returns in
 * signSuccess, and refreshSign shows it in place of the to-sign prompt. The draft is written only
 * when submit reads it again, sets these fields and saves it.
 */
package com.brirovel.doctor.view.activity.new_follow.sugar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.king.signature.PaintActivity;
import android.king.signature.config.PenConfig;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.DiabetesTwoVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSignContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowSignPresenter;
import com.brirovel.doctor.sharepref.TnbSp;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as HighFollowSignContract's View; the presenter is built in initView instead of being
 * passed in through setPresenter.
 */
public class SugarFollowSignActivity extends BaseActivity implements HighFollowSignContract.View {

    @BindView(R.id.sign_img)
    ImageView signImg;
    @BindView(R.id.next_time)
    TextView nextTime;
    @BindView(R.id.agent_name)
    EditText agentName;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.to_sign_img)
    ImageView toSignImg;
    @BindView(R.id.contact_people_ed)
    EditText contactPeopleEd;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    private String userId;
    /**
     * Controls whether the signature pad can open; set by the check in initView and updated in
     * onRequestPermissionsResult.
     */
    private boolean isPermissionOk = false;
    /**
     * Next visit time in epoch milliseconds, loaded from next_time and saved back there on submit.
     */
    private long follow_time = 0;
    /**
     * Remote address of the signature image, taken from the draft or the latest upload; submit
     * saves it as sign.
     */
    private String userSing;
    private HighFollowSignContract.Presenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_sign_layout);
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("userId"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        userId = getIntent().getStringExtra("userId");
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    private void initView() {
        //检查权限
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, a request goes out with code 100 and the answer comes back
            // in onRequestPermissionsResult; until then drawing stays blocked.
            isPermissionOk = false;
            ActivityCompat.requestPermissions(SugarFollowSignActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            //已经有了权限
            isPermissionOk = true;
        }
        mPresenter = new HighFollowSignPresenter(this);
        DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
        follow_time = bean.getNext_time();
        String time = TimeUtil.formatTime(follow_time, "yyyy-MM-dd HH:mm");
        if (!TextUtils.isEmpty(time)) {
            nextTime.setText(time);
        }
        agentName.setText(bean.getDoctor_sign());

        userSing = bean.getSign();
        // A stored signature is shown at once; otherwise the to-sign prompt stays visible.
        if(!TextUtils.isEmpty(userSing)){
            refreshSign();
        }
        // contactPeopleEd holds the remark field and phoneEd the user_sign field, and submit
        // writes them back the same way.
        contactPeopleEd.setText(bean.getRemark());
        phoneEd.setText(bean.getUser_sign());
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("上传签名");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here code 100 is the PaintActivity request; its result carries the saved drawing's local
        // path under the path extra.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path"); // 本地图片路径
            if (mPresenter != null)
                mPresenter.addSign(path);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Only the first entry is checked because one permission was asked for; a denial
            // leaves drawing blocked and shows a toast.
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionOk = true;
            } else {
                isPermissionOk = false;
                ToastUtil.toastShortMessage("未同意权限，签字功能将不能正常使用");
            }
        }
    }

    @OnClick({R.id.sign_img, R.id.to_sign_img, R.id.submit, R.id.title_left_img, R.id.title_left_but, R.id.time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.sign_img:
            case R.id.to_sign_img:
                // Without storage permission, taps on either image do nothing.
                if (!isPermissionOk){
                    return;
                }
                // 签名画板主题色
                PenConfig.THEME_COLOR = Color.parseColor("#72A8FE");
                // PenConfig.THEME_COLOR is a static setting, so the color set above also applies
                // to later pad launches. The pad gets a white background, cropping and PNG output.
                Intent intent = new Intent(SugarFollowSignActivity.this, PaintActivity.class);
                intent.putExtra("background", Color.WHITE);
                // 图片是否裁剪
                intent.putExtra("crop", true);
                // 保存格式
                intent.putExtra("format", "PNG");
                // Request code 100 routes the drawing to onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.submit:
                // A fresh copy of the draft is read so fields this screen does not set keep their
                // stored values.
                DiabetesTwoVisitBean bean = TnbSp.getTxb(userId);
                bean.setNext_time(follow_time);
                bean.setDoctor_sign(agentName.getText().toString());
                bean.setSign(userSing);
                bean.setRemark(contactPeopleEd.getText().toString());
                bean.setUser_sign(phoneEd.getText().toString());
                TnbSp.setTxb(userId,bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            case R.id.time_layout:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);
                        // The chosen time is kept only in memory and saved on submit; the picker
                        // hides seconds.
                        follow_time = date.getTime();
                        nextTime.setText(time);
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .build();
                pvTime.show();
                break;
        }
    }

    /**
     * Left empty because initView creates the presenter directly.
     */
    @Override
    public void setPresenter(HighFollowSignContract.Presenter presenter) {

    }

    @Override
    public void signSuccess(String downUrl) {
        // An empty address keeps the previous signature and only shows the error toast.
        if (TextUtils.isEmpty(downUrl)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        userSing = downUrl;
        refreshSign();
    }

    private void refreshSign() {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // CenterInside keeps the whole signature visible instead of cropping it, and the corners
        // are rounded by 8 pixels.
        requestOptions.transform(new CenterInside(), new RoundedCorners(8));
        Glide.with(DoctorApplication.getInstance().getApplicationContext())
                .load(userSing)
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(requestOptions)
                .into(signImg);
        // Once loading starts, the prompt image is hidden and the signature image is shown.
        ViewUtil.setGone(toSignImg);
        ViewUtil.setVisible(signImg);
    }

    /**
     * Returns the activity itself.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
