/*
 * Shows the signed-in user's QR card: a QR code built from the user id, plus the name, job type,
 * hospital and department read from UserData. onCreate sets the layout, then the title, then the
 * bindings, then initView. initView creates the presenter and starts an asynchronous Glide load of
 * the avatar, and the QR bitmap is drawn only in Glide's callback. The text fields are filled in
 * onResume, so they show the current UserData each time the screen comes back to the front. The
 * two title-bar controls close the screen.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brirovel.doctor.R;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.presenter.contract.mine.QRcodeInfoContract;
import com.brirovel.doctor.presenter.imp.mine.QRcodeInfoPresenter;
import com.brirovel.doctor.util.ZXingUtil;
import com.brirovel.doctor.view.data.UserData;
import com.google.zxing.WriterException;
import com.im.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class QrcodeInfoActivity extends BaseActivity implements QRcodeInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.agent_tv)
    TextView agentTv;
    @BindView(R.id.office_tv)
    TextView officeTv;
    @BindView(R.id.example_tv)
    TextView exampleTv;
    @BindView(R.id.submit)
    TextView submit;
    private QRcodeInfoContract.Presenter mPresenter;
    private List<LocalMedia> selectList = new ArrayList<>();
    UploadApi uploadApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before title setup and ButterKnife.bind, because both look up
        // views inside it.
        setContentView(R.layout.qrcode_layout);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("二维码名片");
    }

    public void initView() {
        // setPresenter is empty, so this is the only place mPresenter is assigned.
        mPresenter = new QRcodeInfoPresenter(this);

        // The code is drawn with the avatar as its logo once the bitmap loads. Without an avatar,
        // or when its load fails, it is drawn without a logo (as MineInfoActivity draws it).
        Glide.with(this).asBitmap().load(UserData.getInstance().getTokenInfo().getExt().getAvatar()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                try {
                    //设置logo图标
                    Bitmap qrBitmap = ZXingUtil.createCode(QrcodeInfoActivity.this, UserData.getInstance().getTokenInfo().getExt().getUser_id(), resource);
                    // Glide calls onResourceReady on the main thread, so the ImageView can be
                    // updated directly.
                    qrcode.setImageBitmap(qrBitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                try {
                    // This uses the same user id as the logo case, so the scanned content does not
                    // depend on whether the avatar loaded.
                    qrcode.setImageBitmap(ZXingUtil.createCode(QrcodeInfoActivity.this, UserData.getInstance().getTokenInfo().getExt().getUser_id()));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null or empty real name is shown as a blank field.
        nameTv.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ? "" : UserData.getInstance().getTokenInfo().getReal_name());
        // The job type, hospital and department objects must be present in the token info, because
        // each is read without a check before its name is shown.
        gradeTv.setText(UserData.getInstance().getTokenInfo().getExt().getJob_type().getName());
        agentTv.setText(UserData.getInstance().getTokenInfo().getExt().getHospital().getName());
        officeTv.setText(UserData.getInstance().getTokenInfo().getExt().getMedical_department().getName());
    }


    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        // Only the two title-bar ids match a case, and both finish the activity; a click on submit
        // also reaches this method but matches no case.
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(QRcodeInfoContract.Presenter presenter) {

    }

    @Override
    public void setData() {

    }
}
