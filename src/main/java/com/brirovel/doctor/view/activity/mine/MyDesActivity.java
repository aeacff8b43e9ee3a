/*
 * Edits the doctor's description. The current value from UserData's token info is shown in an
 * input field. Non-empty text is submitted through MyDesPresenter. When the presenter calls
 * success, the submitted text is written back into UserData and the screen closes. submittedText
 * carries the value from submit to that callback, so the cached copy matches what was sent even if
 * the field is edited in between.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.mine.MyDesContract;
import com.brirovel.doctor.presenter.imp.mine.MyDesPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class MyDesActivity extends BaseActivity implements MyDesContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.input_ed)
    EditText inputEd;
    private MyDesContract.Presenter mPresenter;
    private String submittedText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_at_layout);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("简介");
    }

    public void initView(){
        mPresenter = new MyDesPresenter(this);
        // Colors only the "[医生详情]" part of the hint text blue in the title view.
        ViewUtil.setTvColor("简介信息将展示在会员端APP[医生详情]中供患者查看", "[医生详情]",getResources().getColor(R.color.blue_text), title);
        // Throws NullPointerException if the token info or its ext part is null.
        inputEd.setText(UserData.getInstance().getTokenInfo().getExt().getDoctor_describe());
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(MyDesContract.Presenter presenter) {

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // TextUtils.isEmpty only rejects zero length, so text made only of spaces is still
                // submitted.
                if (TextUtils.isEmpty(inputEd.getText().toString())){
                    ToastUtil.toastShortMessage("简介不能为空");
                    return;
                }
                if (mPresenter != null){
                    // Captured before the request so success stores exactly the text that was
                    // sent.
                    submittedText = inputEd.getText().toString();
                    mPresenter.submit(submittedText);
                }
                break;
        }
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        // The local copy changes only on success, so a failed submit leaves the old description
        // cached.
        UserData.getInstance().getTokenInfo().getExt().setDoctor_describe(submittedText);
        finish();
    }
}
