/*
 * Shows one ECG record for the person passed in the "data" extra. onCreate parses that extra into
 * ServicePeopleDetailBean and closes the screen if it is absent or unparsable. initView asks the
 * presenter for the record by business code and, for status 0, hides submit and makes the
 * description read-only. The presenter answers through setDatas, which fills the profile header,
 * ECG image and measurement fields and keeps the record for image preview. Tapping the ECG image
 * opens a full-screen preview once a record has arrived.
 */
package com.brirovel.doctor.view.activity.addedservice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.addedservice.ServicePeopleDetailBean;
import com.brirovel.doctor.entity.addedservice.TweEcgBean;
import com.brirovel.doctor.presenter.contract.addedservice.TweDetailInfoContract;
import com.brirovel.doctor.presenter.imp.addedservice.TweEcgDetailInfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TweEcgDetailInfoActivity extends BaseActivity implements TweDetailInfoContract.View {
    private TweDetailInfoContract.Presenter mPresenter;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.mine_name_txt)
    TextView mineNameTxt;
    @BindView(R.id.gxy_tv)
    TextView gxyTv;
    @BindView(R.id.tnb_tv)
    TextView tnbTv;
    @BindView(R.id.mine_agent_txt)
    TextView mineAgentTxt;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.ecg_img)
    ImageView ecgImg;
    @BindView(R.id.xinlv)
    TextView xinlv;
    @BindView(R.id.p_zhou)
    TextView pZhou;
    @BindView(R.id.t_zhou)
    TextView tZhou;
    @BindView(R.id.pboshixian)
    TextView pboshixian;
    @BindView(R.id.rvssv1)
    TextView rvssv1;
    @BindView(R.id.tboshixian)
    TextView tboshixian;
    @BindView(R.id.trvssv1)
    TextView trvssv1;
    @BindView(R.id.qtc_jianqi)
    TextView qtcJianqi;
    @BindView(R.id.qtoshixian)
    TextView qtoshixian;
    @BindView(R.id.prjianqi)
    TextView prjianqi;
    @BindView(R.id.qrs_boshixian)
    TextView qrsBoshixian;
    @BindView(R.id.qrszhou)
    TextView qrszhou;
    @BindView(R.id.des)
    EditText des;
    @BindView(R.id.agent_info)
    TextView agentInfo;
    ServicePeopleDetailBean detailBean;
    /**
     * Null until setDatas runs; the image-preview click depends on it.
     */
    TweEcgBean ecgBean;
    /**
     * Holds the single item passed to the preview.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.twelve_ecg_record_info_activity);
        // These checks run before ButterKnife.bind, so the early returns never touch bound views.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        // Parsing can return null for malformed text, which the next check turns into the same
        // error exit.
        detailBean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), ServicePeopleDetailBean.class);
        if (detailBean == null) {
            ToastUtil.toastShortMessage("出错了");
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
        title_content_tv.setText("十二导心电");
    }

    private void initView() {
        mPresenter = new TweEcgDetailInfoPresenter(this);
        mPresenter.getData(detailBean.getBusiness_code());
        // With status 0, the submit button is hidden and the description field can no longer be
        // focused or edited.
        if (detailBean.getStatus() == 0) {
            ViewUtil.setGone(submit);
            des.setFocusable(false);
            des.setFocusableInTouchMode(false);
            des.setEnabled(false);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setDatas(TweEcgBean tweEcgBean) {
        ecgBean = tweEcgBean;
        Glide.with(this)
                .load(tweEcgBean.getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .error(R.mipmap.user_img_default)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .dontAnimate()
                .into(userImg);

        mineNameTxt.setText(tweEcgBean.getReal_name());
        // Sex, age and nation are joined with " | " separators, in that order.
        mineAgentTxt.setText(tweEcgBean.getSex() + " | " + tweEcgBean.getAge() + " | " + tweEcgBean.getNation());

        // Each tag is shown when its value is non-null and hidden otherwise.
        if (tweEcgBean.getGxy() != null) {
            ViewUtil.setVisible(gxyTv);
        } else {
            ViewUtil.setGone(gxyTv);
        }

        if (tweEcgBean.getTnb() != null) {
            ViewUtil.setVisible(tnbTv);
        } else {
            ViewUtil.setGone(tnbTv);
        }

        // A gray placeholder is shown while the ECG image loads and also if it fails.
        Glide.with(this).load(tweEcgBean.getUrl())
                .placeholder(R.color.gray)
                .error(R.color.gray)
                .dontAnimate().into(ecgImg);

        // The measurement fields and the description all come from the nested getResult_value
        // object.
        xinlv.setText(tweEcgBean.getResult_value().getRate());
        pZhou.setText(tweEcgBean.getResult_value().getP_axis());
        tZhou.setText(tweEcgBean.getResult_value().getT_axis());

        pboshixian.setText(tweEcgBean.getResult_value().getWave_duration());
        rvssv1.setText(tweEcgBean.getResult_value().getRvs_sv1());
        tboshixian.setText(tweEcgBean.getResult_value().getT_wave_duration());
        trvssv1.setText(tweEcgBean.getResult_value().getRvsPlusSv1());

        prjianqi.setText(tweEcgBean.getResult_value().getPr_interval());
        qrsBoshixian.setText(tweEcgBean.getResult_value().getQrs_wave_duration());
        qtcJianqi.setText(tweEcgBean.getResult_value().getQtc_interval());
        qtoshixian.setText(tweEcgBean.getResult_value().getQt_interval());
        qrszhou.setText(tweEcgBean.getResult_value().getQrs_axis());
        des.setText(tweEcgBean.getResult_value().getResult_value());
    }


    @OnClick({R.id.ecg_img, R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.ecg_img:
                // 预览心电图
                if (ecgBean == null) {
                    break;
                }
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(ecgBean.getUrl());
                // The list is cleared first, so the preview always holds exactly the current ECG
                // image, opened at index 0.
                selectList.clear();
                selectList.add(localMedia);
                PictureSelector.create(TweEcgDetailInfoActivity.this)
                        .themeStyle(R.style.picture_default_style) // xml设置主题
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
        }
    }

    @Override
    public void setPresenter(TweDetailInfoContract.Presenter presenter) {

    }

}
