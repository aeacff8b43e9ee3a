/*
 * Shows the read-only certification record for the id passed in the launching intent. onCreate
 * checks the id and binds the views, then initView sizes the five image slots and asks a
 * CertificatPreinfoPresenter for the record. The presenter answers through setData, which stores
 * the ValBean in bean, shows its status name and loads two ID-card images and three certificate
 * images with Glide. Image taps read bean to open a one-image full-screen preview, so they do
 * nothing until setData has stored a record; the title buttons work at any time.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.presenter.contract.mine.CertificatPreInfoContract;
import com.brirovel.doctor.presenter.imp.mine.CertificatPreinfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.ScreenUtils;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CertificatPreInfoActivity extends BaseActivity implements CertificatPreInfoContract.View {


    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.val_state)
    TextView valState;
    @BindView(R.id.front)
    ImageView front;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.show_layout)
    LinearLayout showLayout;
    /**
     * Created in initView rather than handed in through setPresenter, which leaves it untouched.
     */
    private CertificatPreInfoContract.Presenter mPresenter;
    /**
     * Null until setData receives a non-null record; onViewClicked checks it before any image case
     * runs.
     */
    private ValBean bean;

    /**
     * Reused for every preview. It is cleared before each tap so the preview holds only the tapped
     * image.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Set from the "id" intent extra, which onCreate requires to be non-empty, and sent to the
     * presenter's getData.
     */
    private String id = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificat_info_layout);
        // A missing intent or an empty "id" extra shows a short toast and closes the screen before
        // any view is bound. The return stops initView from requesting data for an empty id.
        if (getIntent() == null || TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        } else {
            id = getIntent().getStringExtra("id");
        }
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("详情");
    }

    @Override
    public Context getContext() {
        return this;
    }

    public void initView() {
        // Width is the screen width minus 80dp and height is half of that, using integer division.
        // For example, a 1080px screen at 3px per dp gives 1080 - 240 = 840 wide and 420 high.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80),
                (ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80)) * 1 / 2);
        // The 40dp left and right margins add up to the 80dp taken from the width, so each image
        // fills the row between the margins. The 20dp top margin spaces the stacked images.
        layoutParam.setMargins(ScreenUtil.getPxByDp(40), ScreenUtil.getPxByDp(20), ScreenUtil.getPxByDp(40), 0);
        // A single params object goes to all five images, so they share one size and the same
        // margins.
        img1.setLayoutParams(layoutParam);
        img2.setLayoutParams(layoutParam);
        img3.setLayoutParams(layoutParam);
        back.setLayoutParams(layoutParam);
        front.setLayoutParams(layoutParam);
        // The request is made only after the views are sized and bound, because the presenter's
        // reply goes to setData, which loads images into these views.
        mPresenter = new CertificatPreinfoPresenter(this);
        mPresenter.getData(id);
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.front, R.id.back, R.id.img1, R.id.img2, R.id.img3, R.id.submit, R.id.add_btn, R.id.title_right_but})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // Until bean is set, any tap other than the right title button and the two left title
        // views returns here. This keeps the image cases from reading a null bean.
        if (bean == null && view.getId() != R.id.title_right_but && view.getId() != R.id.title_left_but && view.getId() != R.id.title_left_img) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_right_but:
                intent.setClass(this, ValListsActivity.class);
                startActivity(intent);
                break;
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            case R.id.img1:
                selectList.clear();
                LocalMedia localMedia = new LocalMedia();
                // Path, URL and Android Q path all receive the same string from the record, so the
                // preview loads the image from that one location.
                localMedia.setPath(bean.getMedical_qualification_certificate());
                localMedia.setUrl(bean.getMedical_qualification_certificate());
                localMedia.setAndroidQToPath(bean.getMedical_qualification_certificate());
                selectList.add(localMedia);
                // Opens the preview at index 0, the only entry in selectList, and loads the image
                // through MyGlideEngine.
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            case R.id.img2:
                selectList.clear();
                LocalMedia localMedia2 = new LocalMedia();
                localMedia2.setPath(bean.getDoctor_license());
                localMedia2.setUrl(bean.getDoctor_license());
                localMedia2.setAndroidQToPath(bean.getDoctor_license());
                selectList.add(localMedia2);
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            case R.id.img3:
                selectList.clear();
                LocalMedia localMedia3 = new LocalMedia();
                localMedia3.setPath(bean.getProfessional_cert());
                localMedia3.setUrl(bean.getProfessional_cert());
                localMedia3.setAndroidQToPath(bean.getProfessional_cert());
                selectList.add(localMedia3);
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            // The back slot previews the ID card's back image, and the front slot below previews
            // the front image. These are the same fields setData loads into these views.
            case R.id.back:
                selectList.clear();
                LocalMedia localMedia4 = new LocalMedia();
                localMedia4.setPath(bean.getIdcard_backend());
                localMedia4.setUrl(bean.getIdcard_backend());
                localMedia4.setAndroidQToPath(bean.getIdcard_backend());
                selectList.add(localMedia4);
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            case R.id.front:
                selectList.clear();
                LocalMedia localMedia5 = new LocalMedia();
                localMedia5.setPath(bean.getIdcard_front());
                localMedia5.setUrl(bean.getIdcard_front());
                localMedia5.setAndroidQToPath(bean.getIdcard_front());
                selectList.add(localMedia5);
                PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(final ValBean bean) {
        // A null record is ignored, so bean keeps its previous value and image taps stay blocked
        // if no record has arrived yet.
        if (bean == null) {
            return;
        }
        this.bean = bean;
        // Shows the status name after a fixed prefix. A record reaching this line must carry a
        // status object.
        valState.setText("当前状态:" + bean.getStatus().getName());
        // A single options object with an 8px corner radius is shared by all five loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        // Each load shows a gray placeholder until the image arrives and skips the fade animation.
        // The five loads run in the same order as the views sized in initView.
        Glide.with(this).load(bean.getIdcard_front()).placeholder(R.color.gray).dontAnimate().apply(options).into(front);
        Glide.with(this).load(bean.getIdcard_backend()).placeholder(R.color.gray).dontAnimate().apply(options).into(back);
        Glide.with(this).load(bean.getMedical_qualification_certificate()).placeholder(R.color.gray).dontAnimate().apply(options).into(img1);
        Glide.with(this).load(bean.getDoctor_license()).placeholder(R.color.gray).dontAnimate().apply(options).into(img2);
        Glide.with(this).load(bean.getProfessional_cert()).placeholder(R.color.gray).dontAnimate().apply(options).into(img3);
    }

    @Override
    public void setPresenter(CertificatPreInfoContract.Presenter presenter) {
    }
}
