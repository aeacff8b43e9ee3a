/*
 * Edits the private-doctor setting, which is an on/off toggle plus a price, starting from an
 * AuthorInfoBean parsed from the JSON "data" extra. If that extra is missing or fails to parse,
 * the screen shows an error toast and finishes. setInfo loads the toggle and price from the bean,
 * and the toggle listener keeps hasPerssion in step while showing or hiding the price row. submit
 * stores the flag as 1 or 0 with the price, sends the bean as a map through
 * FarAskSettingPresenter, and closes on the success callback.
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

public class PrivateSettingActivity extends BaseActivity implements FarAskSettingContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.togglebutton)
    ToggleButton togglebutton;
    @BindView(R.id.price_line)
    View priceLine;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.price_ed)
    EditText priceEd;
    @BindView(R.id.priceL_rel)
    View priceLRel;
    /**
     * Mirrors the toggle; submit reads it to require a price and to encode the flag.
     */
    private boolean hasPerssion = false;//是否有开启权限
    /**
     * Parsed settings; submit updates this same object, so its other parsed fields are submitted
     * too.
     */
    private AuthorInfoBean infoBean;

    private FarAskSettingContract.Presenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prescription_setting_layout);
        // Views are bound and initialised only when parsing succeeds, so the early-exit paths
        // never touch them.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), AuthorInfoBean.class);
            if (infoBean == null) {
                ToastUtil.toastShortMessage("获取权限出错了");
                finish();
            } else {
                initTitileView();
                ButterKnife.bind(this);
                initView();
                setStatusbar(true);
            }
        } else {
            ToastUtil.toastShortMessage("获取权限出错了");
            finish();
        }
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("私人医生");
    }

    public void initView() {
        title.setText("私人医生");
        mPresenter = new FarAskSettingPresenter(this);
        // The listener is attached before setInfo, which sets hasPerssion and visibility itself,
        // so the state is consistent whether or not the toggle setters fire this callback.
        togglebutton.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                hasPerssion = on;
                if (on) {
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
        // Only the value 1 counts as enabled; 0 or any other number shows the toggle off.
        hasPerssion = infoBean.getOpen_private_doctor() == 1;
        if (hasPerssion) {
            togglebutton.setToggleOn();
            ViewUtil.setVisible(priceLRel);
            ViewUtil.setVisible(priceLine);
        } else {
            togglebutton.setToggleOff();
            ViewUtil.setGone(priceLRel);
            ViewUtil.setGone(priceLine);
        }
        // The saved price is filled in even when the toggle is off, and stays hidden with its row.
        priceEd.setText(infoBean.getPrivate_doctor_price());

    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // A price is required only while the service is on; when it is off, any typed
                // price is replaced by an empty string.
                if (hasPerssion && TextUtils.isEmpty(priceEd.getText().toString())) {
                    ToastUtil.toastShortMessage("请输入价格");
                    return;
                }
                // The flag is written back as 1 or 0, the same encoding setInfo reads.
                infoBean.setOpen_private_doctor(hasPerssion ? 1 : 0);
                if (hasPerssion) {
                    infoBean.setPrivate_doctor_price(priceEd.getText().toString());
                } else {
                    infoBean.setPrivate_doctor_price("");
                }
                if (mPresenter != null) {
                    // The screen stays open until the presenter calls success.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(FarAskSettingContract.Presenter presenter) {

    }

    @Override
    public void success() {
        ToastUtil.toastShortMessage("保存成功");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
