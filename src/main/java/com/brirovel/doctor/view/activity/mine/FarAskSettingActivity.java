/*
 * Edits whether remote consultation is enabled and at what price, working on an AuthorInfoBean
 * passed in the intent extra "data". onCreate parses that extra and closes the screen if it is
 * empty or cannot be parsed; initView then mirrors the bean's flag into the toggle and the price
 * row. The hasPerssion field follows the toggle and decides both whether the price row is shown
 * and whether a price is required on submit. Submit writes the flag and price back into the same
 * bean, passes it as a map to FarAskSettingPresenter, and the presenter's success callback toasts
 * and closes the screen.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.AuthorInfoBean;
import com.brirovel.doctor.presenter.contract.mine.FarAskSettingContract;
import com.brirovel.doctor.presenter.imp.mine.FarAskSettingPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

public class FarAskSettingActivity extends BaseActivity implements FarAskSettingContract.View {


    @BindView(R.id.togglebutton)
    ToggleButton togglebutton;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.price_ed)
    EditText priceEd;
    @BindView(R.id.price_line)
    View priceLine;
    @BindView(R.id.priceL_rel)
    View priceLRel;
    @BindView(R.id.title)
    TextView title;

    private FarAskSettingContract.Presenter mPresenter;

    /**
     * Parsed from the intent and later changed in place on submit. It is never null after onCreate
     * gets past its checks.
     */
    private AuthorInfoBean infoBean;

    /**
     * Mirrors the toggle. It starts from the bean's flag in setInfo and changes in the toggle
     * listener.
     */
    private boolean hasPerssion = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescription_setting_layout);
        // Both the empty-extra case and the failed-parse case below show the same toast and finish
        // before any view is bound.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("获取权限出错了");
            finish();
            return;
        }
        infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), AuthorInfoBean.class);
        if (infoBean == null) {
            ToastUtil.toastShortMessage("获取权限出错了");
            finish();
            return;
        }
        initTitileView();
        ButterKnife.bind(this);
        initView();
        setStatusbar(true);
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("远程会诊");
    }

    public void initView() {
        title.setText("远程会诊");
        mPresenter = new FarAskSettingPresenter(this);
        // The listener is registered before setInfo. setInfo sets hasPerssion and the row
        // visibility itself, so the starting state does not depend on whether setToggleOn or
        // setToggleOff calls this listener.
        togglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean b) {
                hasPerssion = b;
                if (b) {
                    // The price row and its divider line are shown or hidden together.
                    ViewUtil.setVisible(priceLRel);
                    ViewUtil.setVisible(priceLine);
                } else {
                    ViewUtil.setGone(priceLRel);
                    ViewUtil.setGone(priceLine);
                }
            }
        });
        setInfo();
    }

    private void setInfo() {
        hasPerssion = infoBean.isOpen_group_consultation();
        if (hasPerssion) {
            togglebutton.setToggleOn();
            ViewUtil.setVisible(priceLRel);
            ViewUtil.setVisible(priceLine);
        } else {
            togglebutton.setToggleOff();
            ViewUtil.setGone(priceLRel);
            ViewUtil.setGone(priceLine);
        }
        // The stored price is filled in even when the row is hidden, so turning the toggle on
        // shows the previous value.
        priceEd.setText(infoBean.getGroup_consultation_price());
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // A price is required only when enabled, and only a completely empty field is
                // rejected.
                if (hasPerssion) {
                    if (TextUtils.isEmpty(priceEd.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入价格");
                        return;
                    }
                }
                // When disabled, the price is saved as "", whatever was typed. For example, toggle
                // off with "50" entered sends the flag false and price "". Toggle on with "50"
                // sends true and "50".
                infoBean.setOpen_group_consultation(hasPerssion);
                if (hasPerssion) {
                    infoBean.setGroup_consultation_price(priceEd.getText().toString());
                } else {
                    infoBean.setGroup_consultation_price("");
                }
                if (mPresenter != null)
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(FarAskSettingContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }
}
