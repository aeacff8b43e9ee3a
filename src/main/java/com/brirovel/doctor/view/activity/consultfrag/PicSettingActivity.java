/*
 * Lets the user turn consultation on or off, set its price, and submit the change through the
 * presenter. onCreate parses an AuthorInfoBean from the "data" intent extra and closes the screen
 * if the extra is missing or fails to parse. setInfo copies the bean's open flag and price into
 * the toggle and the price field. The toggle keeps hasPerssion in step and shows or hides the
 * price row. Submit writes hasPerssion and the price back into the same bean and sends it to the
 * presenter; success closes the screen.
 */
package com.brirovel.doctor.view.activity.consultfrag;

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
import com.brirovel.doctor.presenter.contract.consultfrag.PicSettingContract;
import com.brirovel.doctor.presenter.imp.consultfrag.PicSettingPresenter;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zcw.togglebutton.ToggleButton;

public class PicSettingActivity extends BaseActivity implements PicSettingContract.View {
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
    private PicSettingContract.Presenter mPresenter;
    /**
     * Mirrors the toggle; setInfo seeds it from the bean and onToggle updates it.
     */
    private boolean hasPerssion = false;
    private AuthorInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_setting_layout);
        // Both error checks return before ButterKnife.bind, so no view field is used on the error
        // path.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("获取权限出错了");
            finish();
            return;
        }
        infoBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), AuthorInfoBean.class);
        if(infoBean==null){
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
        title_content_tv.setText("图文咨询");
    }

    public void initView() {
        mPresenter = new PicSettingPresenter(this);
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
        // setInfo shows or hides the price row itself, so the row is correct whether or not
        // setToggleOn and setToggleOff call the listener.
        setInfo();
    }
    private void setInfo(){
        hasPerssion = infoBean.isOpen_consultation();
        if(hasPerssion){
            togglebutton.setToggleOn();
            ViewUtil.setVisible(priceLRel);
            ViewUtil.setVisible(priceLine);
        }else{
            togglebutton.setToggleOff();
            ViewUtil.setGone(priceLRel);
            ViewUtil.setGone(priceLine);
        }
        // The stored price is loaded even when the toggle is off, though its row is hidden.
        priceEd.setText(infoBean.getConsultation_price());
    }
    @Override
    public void setPresenter(PicSettingContract.Presenter presenter) {

    }

    @OnClick({R.id.submit, R.id.title_left_but, R.id.title_left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.submit:
                // A price is required only while consultation is on. When it is off, the price is
                // cleared to an empty string before submitting, so turning it off drops any stored
                // price.
                if (hasPerssion) {
                    if (TextUtils.isEmpty(priceEd.getText().toString())) {
                        ToastUtil.toastShortMessage("请输入价格");
                        return;
                    }
                }
                infoBean.setOpen_consultation(hasPerssion);
                if (hasPerssion) {
                    infoBean.setConsultation_price(priceEd.getText().toString());
                }else{
                    infoBean.setConsultation_price("");
                }
                if(mPresenter!=null){
                    // The edited bean is converted to a string map for the presenter. The screen
                    // stays open until the presenter calls success.
                    mPresenter.submit(Utils.parseObjectToMapString(infoBean));
                }
                break;
        }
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
