/*
 * Lets the user enter a price and submit it through the presenter, then closes when the presenter
 * reports success. The presenter is created in initView and calls back into success, which shows a
 * confirmation toast and finishes, returning to the screen that opened this one.
 */
package com.brirovel.doctor.view.activity.consultfrag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.presenter.contract.consultfrag.PrescriptionSettingContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PrescriptionSettingPresenter;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

public class PrescriptionSettingActivity extends BaseActivity implements PrescriptionSettingContract.View {
    @BindView(R.id.togglebutton)
    ToggleButton togglebutton;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.price_ed)
    EditText priceEd;
    private PrescriptionSettingContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescription_setting_layout);
        initTitileView();
        // Binding comes after setContentView so that the toggle, submit text and price field exist
        // in the inflated layout.
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("处方咨询");
    }

    public void initView() {
        mPresenter = new PrescriptionSettingPresenter(this);
        togglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
            }
        });

    }


    @OnClick({R.id.title_left_img, R.id.submit, R.id.title_left_but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                if (mPresenter != null) {
                    // The price is sent as the raw text of the field, with no check in this class;
                    // an empty field is passed as an empty string.
                    mPresenter.submit(1, priceEd.getText().toString());
                }
                break;
        }
    }

    @Override
    public void setPresenter(PrescriptionSettingContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void success() {
        // The toast is shown before finish and stays visible after the screen closes.
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }
}
