/*
 * Shows the doctor's profile from the shared UserData cache and lets the user change the avatar,
 * department and job type, with other entries opening separate screens. Department and job type
 * come back from picker activities in onActivityResult as JSON under "data". Each is written into
 * the cache and the view, then sent as a one-entry map to the presenter's updataInfo. An avatar is
 * chosen with PictureSelector, uploaded as multipart, and its returned URL is sent to the
 * presenter, cached and redrawn. onResume redraws the avatar and name from the cache on every
 * return and asks the presenter for data; that data arrives in setData and is later serialized for
 * the certificate screen.
 */
package com.brirovel.doctor.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.entity.mine.ValBean;
import com.brirovel.doctor.entity.select.JobTypeBean;
import com.brirovel.doctor.entity.select.SelectHosBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.mine.setting.MineInfoContract;
import com.brirovel.doctor.presenter.imp.mine.MineInfoPresenter;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ZXingUtil;
import com.brirovel.doctor.view.activity.farask.select.SelectHosOfficeActivity;
import com.brirovel.doctor.view.data.UserData;
import com.google.zxing.WriterException;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 个人信息
 */
public class MineInfoActivity extends BaseActivity implements MineInfoContract.View {

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.qrcode_rel)
    RelativeLayout qrcodeRel;
    @BindView(R.id.des_rel)
    RelativeLayout desRel;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.img_rel)
    RelativeLayout imgRel;
    @BindView(R.id.name_rel)
    RelativeLayout nameRel;
    @BindView(R.id.office_rel)
    RelativeLayout officeRel;
    @BindView(R.id.grade_rel)
    RelativeLayout gradeRel;
    @BindView(R.id.good_at_rel)
    RelativeLayout goodAtRel;
    @BindView(R.id.val_rel)
    RelativeLayout valRel;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.hospital_tv)
    TextView hospitalTv;
    @BindView(R.id.office_tv)
    TextView officeTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.val_tv)
    TextView valTv;

    /**
     * Reassigned on every upLoadFile call, so it only ever holds the most recent upload request.
     */
    UploadApi uploadApi;
    /**
     * Passed to the picker as the preselection and replaced by its result; upload callbacks match
     * compressed paths against it to attach the returned URL.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private MineInfoContract.Presenter mPresenter;
    private String officeId;
    /**
     * Request codes that tell onActivityResult which picker returned. They must differ from each
     * other and from PictureConfig.CHOOSE_REQUEST, because all three are case labels in one
     * switch.
     */
    private static final int SELECT_OFFICE = 2006;
    private static final int SELECT_GRADE = 2007;
    /**
     * Stays null until the presenter delivers a result through setData.
     */
    private ValBean valBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_info_activity);
        initTitileView();
        ButterKnife.bind(this);
        setStatusbar(true);

        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("用户资料");
    }

    public void initView() {
        mPresenter = new MineInfoPresenter(this);

        // TextUtils.isEmpty treats null as empty, so a missing hospital name shows as "" instead
        // of being passed to setText as null.
        hospitalTv.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getExt().getHospital().getName()) ?
                "" : UserData.getInstance().getTokenInfo().getExt().getHospital().getName());

        officeTv.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getExt().getMedical_department().getName()) ?
                "" : UserData.getInstance().getTokenInfo().getExt().getMedical_department().getName());

        // Same null-to-empty mapping with the condition inverted: the name is shown only when it
        // is non-empty.
        gradeTv.setText(!TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getExt().getJob_type().getName()) ?
                UserData.getInstance().getTokenInfo().getExt().getJob_type().getName() : "");

        // The QR image encodes the cached user id; on a WriterException the image is left unset
        // and only the stack trace is printed.
        try {
            Bitmap bitmap = ZXingUtil.createCode(this,UserData.getInstance().getTokenInfo().getExt().getUser_id());

            qrcodeImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded in onResume rather than once, so changes made on other screens show on return;
        // CircleCrop renders it round and the placeholder shows until it loads.
        Glide.with(this)
                .load(UserData.getInstance().getTokenInfo().getExt().getAvatar())
                .placeholder(R.mipmap.user_img_default)
                .dontAnimate().
                apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(photoImg);
        nameTv.setText(TextUtils.isEmpty(UserData.getInstance().getTokenInfo().getReal_name()) ?
                "" : UserData.getInstance().getTokenInfo().getReal_name());

        // The presenter's answer comes back through setData, which fills valBean and the status
        // text.
        if(mPresenter!=null){
            mPresenter.getData(1,50);
        }
    }

    @OnClick({R.id.title_left_img, R.id.title_left_but, R.id.des_rel, R.id.img_rel, R.id.name_rel,
            R.id.office_rel, R.id.grade_rel, R.id.good_at_rel, R.id.qrcode_rel, R.id.val_rel})
    public void onViewClicked(View view) {
        // One Intent is built up front for every case; the back buttons simply leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.des_rel:
                intent.setClass(this, MyDesActivity.class);
                startActivity(intent);
                break;
            case R.id.img_rel:
                selectPhoto();
                break;
            case R.id.office_rel:
                intent.setClass(this, SelectHosOfficeActivity.class);
                // Hands the cached hospital's value to the department picker under the key "id";
                // the reply arrives with SELECT_OFFICE.
                intent.putExtra("id", UserData.getInstance().getTokenInfo().getExt().getHospital().getValue());
                startActivityForResult(intent, SELECT_OFFICE);
                break;
            case R.id.grade_rel:
                intent.setClass(this, SelectGradeActivity.class);
                startActivityForResult(intent, SELECT_GRADE);
                break;
            case R.id.good_at_rel:
                intent.setClass(this, GoodAtActivity.class);
                startActivity(intent);
                break;
            case R.id.val_rel:
                intent.setClass(this, CertificatInfoActivity.class);
                // If setData has not delivered a result yet, valBean is still null when it is
                // serialized.
                intent.putExtra("data",JSON.toJSONString(valBean));
                startActivity(intent);
                break;
            case R.id.qrcode_rel:
                intent.setClass(this, QrcodeInfoActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image (minimum and maximum are both 1), with the camera
     * offered, no cropping and compression on. The choice returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)// 主题样式配置 具体参考 values/styles
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")  //相机下文件前缀
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .setUpArrowDrawable(R.drawable.arrow_up)// 设置标题栏右侧箭头图标
                .setDownArrowDrawable(R.drawable.arrow_down)// 设置标题栏右侧箭头图标
                .isOpenStyleCheckNumMode(false)// 是否开启数字勾选模式，默认false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)
                .selectionMedia(selectList)// 已选中的图片
                .cutOutQuality(90)
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all three request codes, so a cancelled
        // picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item is uploaded separately; with the picker capped at one,
                    // this is a single upload.
                    for (LocalMedia media : selectList) {
                        upLoadFile(media);
                    }
                    break;
                case SELECT_OFFICE:
                    // The picker returns its choice as JSON under "data"; if that does not parse,
                    // a toast is shown and neither the view nor the cache changes.
                    SelectHosBean hosData = Utils.parseObjectToEntry(data.getStringExtra("data"), SelectHosBean.class);
                    if (hosData == null) {
                        ToastUtil.toastShortMessage("出错了");
                        return;
                    }
                    officeTv.setText(hosData.getName());
                    // Three fields of the cached department (id, name and value) are overwritten
                    // before the server call, so the screen and cache show the new department
                    // whether or not the update later succeeds.
                    UserData.getInstance().getTokenInfo().getExt().getMedical_department().setDepartment_id(hosData.getDepartment_id());
                    UserData.getInstance().getTokenInfo().getExt().getMedical_department().setName(hosData.getName());
                    UserData.getInstance().getTokenInfo().getExt().getMedical_department().setValue(hosData.getValue());

                    if (mPresenter != null) {
                        Map<String, Object> map = new HashMap<>();
                        // Only this one key is sent, and its value is the whole picked bean rather
                        // than just its id.
                        map.put("medical_department", hosData);

                        mPresenter.updataInfo(map);
                    }
                    break;
                case SELECT_GRADE:
                    JobTypeBean jobTypeBean = Utils.parseObjectToEntry(data.getStringExtra("data"), JobTypeBean.class);
                    if (jobTypeBean == null) {
                        ToastUtil.toastShortMessage("出错了");
                        return;
                    }
                    gradeTv.setText(jobTypeBean.getName());
                    // Only the cached job type's name and value are overwritten, then the whole
                    // picked bean is sent under "job_type".
                    UserData.getInstance().getTokenInfo().getExt().getJob_type().setName(jobTypeBean.getName());
                    UserData.getInstance().getTokenInfo().getExt().getJob_type().setValue(jobTypeBean.getValue());

                    if (mPresenter != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("job_type", jobTypeBean);

                        mPresenter.updataInfo(map);
                    }
                    break;
            }
        }
    }

    private void upLoadFile(LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        // Uses the compressed path; if no file exists there, the method returns without uploading
        // or notifying the user.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) {
            return;
        }

        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService httpService) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // The file is sent as an image/jpeg form part named "file" with its own file name,
                // wrapped in a ProgressRequestBody.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                    }
                }));
                return httpService.uploadFile(part);
            }
        };

        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().call(this, uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        // Any code other than 200 shows the server message, and nothing is cached
                        // or sent to the presenter.
                        if (httpResult.getCode() != 200) {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                            return;
                        }
                        FileUploadBean fileUploadBean = Utils.parseObjectToEntry(httpResult.getData(), FileUploadBean.class);
                        // The path is reset to the compressed path so the loop below can match it
                        // against selectList; a matching item gets the small-size URL.
                        fileUploadBean.setPath(media.getCompressPath());
                        for (int i = 0; i < selectList.size(); i++) {
                            if (fileUploadBean.getPath().equals(selectList.get(i).getCompressPath())) {
                                selectList.get(i).setUrl(fileUploadBean.getSmall());
                            }
                        }
                        if (mPresenter != null) {
                            Map<String, Object> map = new HashMap<>();
                            // The presenter and the cache both get the full URL (getUrl), not the
                            // small one stored in selectList.
                            map.put("avatar", fileUploadBean.getUrl());

                            mPresenter.updataInfo(map);
                        }
                        // The cache is written first, because the Glide reload below reads the
                        // avatar back from the cache.
                        UserData.getInstance().getTokenInfo().getExt().setAvatar(fileUploadBean.getUrl());

                        //更新图片
                        Glide.with(MineInfoActivity.this)
                                .load(UserData.getInstance().getTokenInfo().getExt().getAvatar())
                                .placeholder(R.mipmap.user_img_default)
                                .dontAnimate().
                                apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(photoImg);
                    }
                });
    }

    @Override
    public void setPresenter(MineInfoContract.Presenter presenter) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setData(ValBean result) {
        // A null result is ignored, so valBean and the status text keep their previous values.
        if(result==null){
            return;
        }

        valBean = result;
        // Needs getStatus() to be non-null; the status name is what the certificate row shows.
        valTv.setText(result.getStatus().getName());
    }

    @Override
    public void updateSuccess() {
        // Only shows a toast, because the views and cache were already updated before the request
        // was sent.
        ToastUtil.toastShortMessage("保存成功");
    }
}
