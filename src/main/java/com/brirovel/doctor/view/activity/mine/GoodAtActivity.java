/*
 * Lets the user edit the single "good at" text, prefilled from the cached user profile, and submit
 * it through a GoodAtPresenter. On submit, the current text is saved in submittedText and handed
 * to the presenter. When the presenter calls success(), that same text is written into the cached
 * profile and the screen closes. initView has to run after ButterKnife.bind, because it writes to
 * the bound title and inputEd views.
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
import com.brirovel.doctor.presenter.contract.mine.GoodAtContract;
import com.brirovel.doctor.presenter.imp.mine.GoodAtPresenter;
import com.brirovel.doctor.util.ViewUtil;
import com.brirovel.doctor.view.data.UserData;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * 编辑擅长
 */
public class GoodAtActivity extends BaseActivity implements GoodAtContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.input_ed)
    EditText inputEd;

    private GoodAtContract.Presenter mPresenter;
    /**
     * Holds the exact text sent in the last submit, so that success() caches what the server
     * received rather than whatever the field holds by then.
     */
    private String submittedText;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.good_at_layout);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);

        // Runs after ButterKnife.bind; before binding, title and inputEd are still null.
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("擅长");
    }

    public void initView(){
        mPresenter = new GoodAtPresenter(this);

        // The hint sentence, its bracketed part and a blue colour are handed to ViewUtil, which
        // puts the result into the bound title view.
        ViewUtil.setTvColor("擅长信息将展示在会员端APP[医生详情]中供患者查看", "[医生详情]", getResources().getColor(R.color.blue_text), title);

        // Prefills the field from the cache; the chain needs getTokenInfo() and getExt() to return
        // non-null objects.
        inputEd.setText(UserData.getInstance().getTokenInfo().getExt().getStrong_something());
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");

        // The cached value changes only after the presenter reports success, and it is set to the
        // text that was submitted.
        UserData.getInstance().getTokenInfo().getExt().setStrong_something(submittedText);
        finish();
    }

    @OnClick({R.id.submit, R.id.title_left_img, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // TextUtils.isEmpty only rejects a zero-length string, so text such as "  " passes
                // and is submitted.
                if(TextUtils.isEmpty(inputEd.getText().toString())){
                    ToastUtil.toastShortMessage("擅长不能为空");
                    return;
                }
                if(mPresenter!=null){
                    // The text is captured before the call so that success() can store the same
                    // value.
                    submittedText = inputEd.getText().toString();
                    mPresenter.submit(submittedText);
                }
                break;
        }
    }

    @Override
    public void setPresenter(GoodAtContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
