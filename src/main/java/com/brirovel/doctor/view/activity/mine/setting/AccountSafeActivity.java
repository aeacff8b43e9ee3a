/*
 * Account security screen that shows the user's mobile number and leads to the change-password and
 * bind-phone screens. The number is re-read from UserData in onResume, so it shows any change made
 * on those screens once the user returns. Both title-bar back controls finish the activity.
 */
package com.brirovel.doctor.view.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.view.data.UserData;
import com.im.BaseActivity;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.change_pwd_rel)
    RelativeLayout changePwdRel;
    @BindView(R.id.bind_phone_tv)
    TextView bindPhoneTv;
    @BindView(R.id.bind_phone_rel)
    RelativeLayout bindPhoneRel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitileView runs before binding because it uses the base class's title_content_tv,
        // not a bound field.
        setContentView(R.layout.account_safe_activity);
        initTitileView();
        ButterKnife.bind(this);
        // initview is currently empty.
        initview();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("账号安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null or empty mobile number shows as an empty string, since TextUtils.isEmpty counts
        // null as empty; getTokenInfo() must not return null here.
        phoneTv.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getMobile()) ? "" : UserData.getInstance().getTokenInfo().getMobile());
    }

    private void initview() {

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.change_pwd_rel, R.id.bind_phone_rel})
    public void onViewClicked(View view) {
        // One Intent serves both navigation branches; the back branches leave it unused.
        Intent i = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.change_pwd_rel:
                i.setClass(this, ChangePwdActivity.class);
                startActivity(i);
                break;
            case R.id.bind_phone_rel:
                i.setClass(this, ChangePhoneActivity.class);
                startActivity(i);
                break;
        }
    }
}
