/*
 * Shows a form with old, new and confirmation password fields and hands the three typed strings to
 * a ChangPwdContract presenter when submit is tapped. onCreate inflates the layout, binds the
 * fields and then creates the presenter. The presenter reports back through success(), which shows
 * a toast and closes the screen. Either title back control closes it without saving.
 */
package com.brirovel.doctor.view.activity.mine.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.mine.setting.ChangPwdContract;
import com.brirovel.doctor.presenter.imp.mine.setting.ChangePwdPresenter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ChangePwdActivity extends BaseActivity implements ChangPwdContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;

    /**
     * Created in initView and can be replaced through setPresenter; submit does nothing while it
     * is null.
     */
    private ChangPwdContract.Presenter mPressenter;
    @BindView(R.id.old_pwd_ed)
    EditText oldPwdEd;
    @BindView(R.id.new_pwd_ed)
    EditText newPwdEd;
    @BindView(R.id.confirm_pwd_ed)
    EditText confirmPwdEd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_pwd_layout);
        initTitileView();
        // Binding has to follow setContentView, because the binding looks up these fields in the
        // window's view tree, and a missing id fails here.
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("修改密码");
    }

    public void initView() {
        mPressenter = new ChangePwdPresenter(this);
    }

    @Override
    public void setPresenter(ChangPwdContract.Presenter presenter) {
        mPressenter = presenter;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("修改成功");
        finish();
    }

    @OnClick({R.id.title_left_but, R.id.title_left_img, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.submit:
                if (mPressenter != null) {
                    // The texts are passed exactly as typed, empty strings included; this activity
                    // checks neither that they match nor that they are filled in.
                    mPressenter.saveData(oldPwdEd.getText().toString(),
                            newPwdEd.getText().toString(), confirmPwdEd.getText().toString());
                }
                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
