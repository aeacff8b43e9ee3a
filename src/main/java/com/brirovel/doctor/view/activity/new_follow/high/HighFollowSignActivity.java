/*
 * Edits the signature part of the same per-user visit record in GxySp: the next visit time, a
 * name, a handwritten signature image and two text fields. The signature is drawn in
 * PaintActivity, which opens only once storage write permission is granted. The returned file path
 * goes to the presenter's addSign, and signSuccess keeps the resulting address and swaps the
 * prompt button for the signature image. Submit rereads the stored record, overwrites these fields
 * and saves it; leaving by the back buttons saves nothing.
 */
package com.brirovel.doctor.view.activity.new_follow.high;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.DoctorApplication;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.new_follow.HighBloodVisitBean;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSignContract;
import com.brirovel.doctor.presenter.imp.new_follow.high.HighFollowSignPresenter;
import com.brirovel.doctor.sharepref.GxySp;
import com.brirovel.doctor.util.TimeUtil;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HighFollowSignActivity extends BaseActivity implements HighFollowSignContract.View {

    @BindView(R.id.next_time)
    TextView nextTime;
    @BindView(R.id.agent_name)
    EditText agentName;
    @BindView(R.id.time_layout)
    LinearLayout timeLayout;
    @BindView(R.id.sign_img)
    ImageView signImg;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.contact_people_ed)
    EditText contactPeopleEd;
    @BindView(R.id.to_sign_img)
    ImageView toSignImg;
    @BindView(R.id.submit)
    TextView submit;

    private HighFollowSignContract.Presenter mPresenter;
    private long follow_time = 0;
    private String userId;
    /**
     * Address of the signature image, from the stored record or signSuccess; written to the
     * record's sign field on submit.
     */
    private String userSing;
    /**
     * 用于标记是否有权限
     */
    private boolean isPermissionOk = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gxy_follow_sign_layout);
        // Without a non-empty userId there is no record to load, so the screen closes before
        // binding views or running initView.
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
        // 判断是否有权限存取SdCard
        if (PermissionChecker.checkSelfPermission(HighFollowSignActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED) {
            isPermissionOk = false;
            // 请求权限
            ActivityCompat.requestPermissions(HighFollowSignActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);//自定义的code
        } else {
            isPermissionOk = true;
        }

        mPresenter = new HighFollowSignPresenter(this);
        HighBloodVisitBean bean = GxySp.getGxy(userId);
        // On this screen follow_time holds the next visit time, not the visit date used on the
        // photo screen.
        follow_time = bean.getNext_time();
        String time = TimeUtil.formatTime(follow_time, "yyyy-MM-dd HH:mm");
        if (!TextUtils.isEmpty(time)) {
            nextTime.setText(time);
        }
        // Text fields are filled as stored: agentName from doctor_sign, contactPeopleEd from
        // remark and phoneEd from user_sign, the same mapping submit writes back.
        agentName.setText(bean.getDoctor_sign());

        userSing = bean.getSign();
        if (!TextUtils.isEmpty(userSing)) {
            refreshSign();
        }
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
        // PaintActivity is started with code 100, so this branch gets its result; the "path" extra
        // is the saved signature file.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String imgPath = data.getStringExtra("path");
                if (mPresenter != null) {
                    mPresenter.addSign(imgPath);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 100) {
            // Only the first entry is checked, since the request asks for exactly one permission.
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isPermissionOk = true;
            } else {
                isPermissionOk = false;
                ToastUtil.toastShortMessage("未同意权限，签字功能将不能正常使用");
            }
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.sign_img, R.id.to_sign_img, R.id.submit, R.id.time_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.sign_img:
            case R.id.to_sign_img:
                // Without storage permission the pad is not opened; the denial toast was already
                // shown when the permission was refused.
                if (!isPermissionOk) {
                    return;
                }
                // 设置画笔颜色
                PenConfig.THEME_COLOR = Color.parseColor("#72A8FE");

                Intent intent = new Intent(HighFollowSignActivity.this, PaintActivity.class);
                // These extras configure the pad's background, cropping and PNG output; the result
                // returns to onActivityResult with code 100.
                intent.putExtra("background", -1);
                intent.putExtra("crop", true);
                intent.putExtra("format", "PNG");
                startActivityForResult(intent, 100);
                break;
            case R.id.submit:
                // Rereads the stored record so fields from the photo screen survive, then
                // overwrites only this screen's fields.
                HighBloodVisitBean bean = GxySp.getGxy(userId);
                bean.setNext_time(follow_time);
                bean.setDoctor_sign(agentName.getText().toString());
                bean.setSign(userSing);
                bean.setRemark(contactPeopleEd.getText().toString());
                bean.setUser_sign(phoneEd.getText().toString());
                GxySp.setGxy(userId, bean);
                ToastUtil.toastShortMessage("保存成功");
                finish();
                break;
            case R.id.time_layout:
                // Shows year through minute with seconds hidden, matching the "yyyy-MM-dd HH:mm"
                // label; the choice is kept in follow_time as milliseconds.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String time = format.format(date);
                        follow_time = date.getTime();
                        nextTime.setText(time);
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).setLabel("年", "月", "日", "时", "分", "秒").build().show();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void signSuccess(String url) {
        // An empty address shows the error toast and keeps the previous signature.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.toastShortMessage("出错了");
            return;
        }
        userSing = url;
        refreshSign();
    }

    @Override
    public void setPresenter(HighFollowSignContract.Presenter presenter) {

    }

    private void refreshSign() {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // CenterInside scales the signature to fit without cutting it off, unlike the center crop
        // on the photo screen.
        options.transform(new CenterInside(), new RoundedCorners(8));

        // Loads through the application context, so the request is not tied to this activity's
        // lifecycle.
        Glide.with(DoctorApplication.getInstance().getApplicationContext())
                .load(userSing)
                .placeholder(R.color.gray)
                .dontAnimate()
                .apply(options)
                .into(signImg);
        // Once a signature exists, the prompt button is hidden and the image shown; both ids open
        // the pad, so tapping the image draws it again.
        ViewUtil.setGone(toSignImg);
        ViewUtil.setVisible(signImg);
    }
}
