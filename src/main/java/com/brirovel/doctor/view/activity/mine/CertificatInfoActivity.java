/*
 * Shows one doctor certification record, received as JSON in the "data" intent extra, or an empty
 * state with only an add button when no record arrives. onCreate parses the extra into bean, sets
 * up the layout and title bar, binds the views, and then runs initView. initView sizes the five
 * image slots, creates the presenter, picks the action views to show from the status name, and
 * loads each certificate URL with Glide. onViewClicked routes every bound tap: image taps open a
 * one-picture preview, submit asks the presenter to cancel the record, and the title buttons close
 * the screen or start another activity. The parsed bean is the state that every step reads.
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
import com.brirovel.doctor.presenter.contract.mine.CertificatInfoContract;
import com.brirovel.doctor.presenter.imp.mine.CertificatInfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CertificatInfoActivity extends BaseActivity implements CertificatInfoContract.View {
    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.show_layout)
    LinearLayout showLayout;
    /**
     * Created in initView; setPresenter leaves it unchanged, so it is the only presenter this
     * screen uses.
     */
    private CertificatInfoContract.Presenter mPresenter;
    @BindView(R.id.val_state)
    TextView valState;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.add_btn)
    ImageView addBtn;
    @BindView(R.id.front)
    ImageView front;
    @BindView(R.id.back)
    ImageView back;
    /**
     * The parsed record, or null when no record was passed; initView and onViewClicked both branch
     * on this.
     */
    private ValBean bean;
    /**
     * Reused buffer for the previews. Each image tap clears it and adds one item, so the preview
     * only ever holds the tapped picture.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificat_info_layout);
        // A missing or empty extra skips parsing and leaves bean null, which makes initView show
        // the empty state.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            bean = Utils.parseObjectToEntry(getIntent().getStringExtra("data"), ValBean.class);
        }
        initTitileView();
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        setStatusbar(true);
        // Must follow bind, since initView sets layout params on the bound ImageViews and those
        // fields are null before it.
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        // The title reads "详情" (details), and the right-hand button shown here opens the history
        // list handled in onViewClicked.
        title_content_tv.setText("详情");
        ViewUtil.setVisible(title_right_but);
        title_right_but.setText("历史记录");
    }

    public void initView() {
        // Width is the screen width less 80dp and height is half of that. Example: a 1080px screen
        // at density 3 gives 80dp = 240px, so each slot is 840 by 420px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80), (ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80)) * 1 / 2);
        // With 40dp side margins and a 20dp top margin, the slot is centred horizontally. The
        // single params object is shared by all five image views, so changing it later resizes
        // them all.
        params.setMargins(ScreenUtil.getPxByDp(40), ScreenUtil.getPxByDp(20), ScreenUtil.getPxByDp(40), 0);
        img1.setLayoutParams(params);
        img2.setLayoutParams(params);
        img3.setLayoutParams(params);
        back.setLayoutParams(params);
        front.setLayoutParams(params);
        mPresenter = new CertificatInfoPresenter(this);
        // No record: hide the detail block and offer only the add button.
        if (bean == null) {
            ViewUtil.setGone(showLayout);
            ViewUtil.setVisible(addBtn);
        } else {
            ViewUtil.setVisible(showLayout);
            // Status names are matched as exact Chinese strings. The pending one (待审核) shows the
            // cancel action and hides add, while the approved, rejected and revoked ones hide
            // cancel and show add. Any other name leaves both views as the layout declared them.
            if ("待审核".equals(bean.getStatus().getName())) {
                ViewUtil.setVisible(submit);
                ViewUtil.setGone(addBtn);
            } else if ("审核通过".equals(bean.getStatus().getName())) {
                ViewUtil.setGone(submit);
                ViewUtil.setVisible(addBtn);
            } else if ("审核未通过".equals(bean.getStatus().getName())) {
                ViewUtil.setGone(submit);
                ViewUtil.setVisible(addBtn);
            } else if ("已撤销".equals(bean.getStatus().getName())) {
                ViewUtil.setGone(submit);
                ViewUtil.setVisible(addBtn);
            }
            valState.setText("当前状态:" + bean.getStatus().getName());
            // One rounded-corner transform with an 8px radius is shared by all five loads. A gray
            // placeholder fills each slot until its URL arrives.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
            Glide.with(this).load(bean.getIdcard_front()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(front);
            Glide.with(this).load(bean.getIdcard_backend()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(back);
            Glide.with(this).load(bean.getMedical_qualification_certificate()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(img1);
            Glide.with(this).load(bean.getDoctor_license()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(img2);
            Glide.with(this).load(bean.getProfessional_cert()).placeholder(R.color.gray).dontAnimate().apply(requestOptions).into(img3);

        }

    }

    @Override
    public void setPresenter(CertificatInfoContract.Presenter presenter) {

    }

    @Override
    public void success() {
        // Contract callback: shows a toast saying the revoke succeeded, then closes this screen.
        ToastUtil.toastShortMessage("撤销成功");
        finish();
    }

    @Override
    public Context getContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.submit, R.id.img1, R.id.img2, R.id.img3, R.id.add_btn, R.id.front, R.id.back, R.id.title_right_but})
    public void onViewClicked(View view) {
        // Built up front, but only the add and history branches use it, each with no extras.
        Intent intent = new Intent();
        // With no record, only back, history, add and submit get past this check. Image taps
        // return here because their branches read fields of bean.
        if (bean == null && view.getId() != R.id.title_right_but && view.getId() != R.id.title_left_but && view.getId() != R.id.title_left_img
                && view.getId() != R.id.add_btn && view.getId() != R.id.submit) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_but:
            case R.id.title_left_img:
                finish();
                break;
            // Each image branch follows one pattern: clear the list, wrap the URL as path, URL and
            // Android Q path of one LocalMedia, then open an external preview at index 0 of that
            // single-item list, using the picture theme and the app's Glide engine.
            case R.id.front:
                selectList.clear();
                LocalMedia image = new LocalMedia();
                image.setPath(bean.getIdcard_front());
                image.setUrl(bean.getIdcard_front());
                image.setAndroidQToPath(bean.getIdcard_front());
                selectList.add(image);
                PictureSelector.create(CertificatInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否弹出下载框
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            // Same steps as front, using the back-of-ID-card URL.
            case R.id.back:
                selectList.clear();
                LocalMedia image1 = new LocalMedia();
                image1.setPath(bean.getIdcard_backend());
                image1.setUrl(bean.getIdcard_backend());
                image1.setAndroidQToPath(bean.getIdcard_backend());
                selectList.add(image1);
                PictureSelector.create(CertificatInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否弹出下载框
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            case R.id.add_btn:
                // Starts CertificatActivity1; this works with or without a record.
                intent.setClass(this, CertificatActivity1.class);
                startActivity(intent);
                break;
            case R.id.submit:
                // The guard above lets submit through without a record, so this check stops the
                // cancel call.
                if (bean == null) {
                    return;
                }
                if (mPresenter != null) {
                    // Asks the presenter to cancel the record identified by its doctor_auth_id; a
                    // missing presenter makes the tap do nothing.
                    mPresenter.cancel(bean.getDoctor_auth_id());
                }
                break;
            // Previews the medical qualification certificate.
            case R.id.img1:
                selectList.clear();
                LocalMedia image4 = new LocalMedia();
                image4.setPath(bean.getMedical_qualification_certificate());
                image4.setUrl(bean.getMedical_qualification_certificate());
                image4.setAndroidQToPath(bean.getMedical_qualification_certificate());
                selectList.add(image4);
                PictureSelector.create(CertificatInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否弹出下载框
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            // Previews the doctor licence.
            case R.id.img2:
                selectList.clear();
                LocalMedia image3 = new LocalMedia();
                image3.setPath(bean.getDoctor_license());
                image3.setUrl(bean.getDoctor_license());
                image3.setAndroidQToPath(bean.getDoctor_license());
                selectList.add(image3);
                PictureSelector.create(CertificatInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否弹出下载框
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            // Previews the professional certificate.
            case R.id.img3:
                selectList.clear();
                LocalMedia image2 = new LocalMedia();
                image2.setPath(bean.getProfessional_cert());
                image2.setUrl(bean.getProfessional_cert());
                image2.setAndroidQToPath(bean.getProfessional_cert());
                selectList.add(image2);
                PictureSelector.create(CertificatInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)// 预览图片长按是否弹出下载框
                        .loadImageEngine(MyGlideEngine.createGlideEngine())
                        .openExternalPreview(0, selectList);
                break;
            case R.id.title_right_but:
                // Opens ValListsActivity, the history list; this is reachable without a record.
                intent.setClass(this, ValListsActivity.class);
                startActivity(intent);
                break;
        }
    }

}
