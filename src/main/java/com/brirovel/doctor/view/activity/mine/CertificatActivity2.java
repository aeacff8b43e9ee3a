/*
 * Lets the user pick up to three certificate photos, uploads each one as soon as it is chosen, and
 * submits the returned URLs together with two ID-card URLs taken from the launching Intent. Each
 * slot has a request code, a selection list, a URL field and a preview image. A tap sets
 * selectType and opens the gallery picker with the slot's code. onActivityResult replaces that
 * slot's list, clears its URL, shows a preview and starts an upload, and the upload response
 * writes the returned small URL back into the list item and the URL field. Submit needs at least
 * one certificate URL, builds a map and passes it to the presenter.
 */
package com.brirovel.doctor.view.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.mine.CertificatContract;
import com.brirovel.doctor.presenter.imp.mine.CertificatPresenter;
import com.brirovel.doctor.util.ActivityUtils;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.ScreenUtils;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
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

public class CertificatActivity2 extends BaseActivity implements CertificatContract.View {
    /**
     * Request codes handed to the picker through forResult; selectPhoto and onActivityResult use
     * them to tell which of the three slots a result belongs to.
     */
    public static final int CODE1 = 10010;
    public static final int CODE2 = 10011;
    public static final int CODE3 = 10012;

    @BindView(R.id.title_left_img)
    ImageView titleLeftImg;
    @BindView(R.id.title_left_but)
    Button titleLeftBut;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_rel1)
    RelativeLayout imgRel1;
    @BindView(R.id.img_rel2)
    RelativeLayout imgRel2;
    @BindView(R.id.img_rel3)
    RelativeLayout imgRel3;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Replaced by a new anonymous instance on every upload, so it only ever refers to the most
     * recent request.
     */
    UploadApi uploadApi;


    /**
     * Small URLs returned by the upload for slots 1 to 3. Each is null until its upload succeeds,
     * and is sent as the matching certificate field on submit.
     */
    private String url1;
    private String url2;
    private String url3;
    /**
     * Read from the "front" and "back" Intent extras. onCreate finishes the screen when either is
     * empty, so both are non-empty once views are set up.
     */
    private String frontUrl;
    private String backUrl;



    /**
     * Current picker selection for each slot. It is passed back as preselected media when the
     * picker reopens, and replaced by each new result.
     */
    private List<LocalMedia> lists1 = new ArrayList<>();
    private List<LocalMedia> lists2 = new ArrayList<>();
    private List<LocalMedia> lists3 = new ArrayList<>();

    /**
     * Created in initView; submit checks it for null before use.
     */
    private CertificatContract.Presenter mPresenter;


    /**
     * Written on each slot tap before the picker opens. It is captured when an upload starts, so a
     * response is matched against the list of the slot the upload was started for.
     */
    private String selectType = "1";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificat_layout2);
        // The extras are checked before any view work, so a missing or empty value shows a toast
        // and closes the screen without binding views.
        if(getIntent()==null || TextUtils.isEmpty(getIntent().getStringExtra("front")) || TextUtils.isEmpty(getIntent().getStringExtra("back"))){
            ToastUtil.toastShortMessage("出错了");
            finish();
            return;
        }
        frontUrl = getIntent().getStringExtra("front");
        backUrl = getIntent().getStringExtra("back");
        initTitileView();
        // Binds the annotated fields and click handlers; it must run before initView, which reads
        // img1 to img3 and imgRel1 to imgRel3.
        ButterKnife.bind(this);
        setStatusbar(true);
        initView();
    }

    @Override
    public void initTitileView() {
        super.initTitileView();
        title_content_tv.setText("资质认证");
    }

    public void initView() {
        // Each image is screen width minus 80dp wide, with height width divided by 1.6. Example: a
        // 1080 px screen at density 3 gives 1080 - 240 = 840 wide and (int)(840 / 1.6) = 525 high.
        // One params object is shared by all three images.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80), (int) (((ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80)) * 1) / 1.6));
        img1.setLayoutParams(params);
        img2.setLayoutParams(params);
        img3.setLayoutParams(params);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80), (int) (((ScreenUtils.getScreenWidth() - ScreenUtil.getPxByDp(80)) * 1) / 1.6));
        // Margins of 40dp on each side add up to the 80dp subtracted from the width, so each
        // container plus its margins spans the screen; the 20dp top margin spaces the slots.
        layoutParams.setMargins(ScreenUtil.getPxByDp(40), ScreenUtil.getPxByDp(20), ScreenUtil.getPxByDp(40), 0);
        imgRel1.setLayoutParams(layoutParams);
        imgRel2.setLayoutParams(layoutParams);
        imgRel3.setLayoutParams(layoutParams);

        // Puts the two-line instruction into the title view and passes the substring naming the
        // three certificate types, with the blue_text colour, to ViewUtil.setTvColor.
        ViewUtil.setTvColor("拍摄您的医师资格证、医生执业证、专业技术资格证\n" +
                        "信息仅用于身份验证，示例平台保证您的信息安全",
                "医师资格证、医生执业证、专业技术资格证",
                getResources().getColor(R.color.blue_text), title);


        mPresenter = new CertificatPresenter(this);

    }

    /**
     * Picks the slot's current list to preselect in the picker. An unknown code leaves the new
     * empty list, so nothing is preselected. The picker allows exactly one image, offers the
     * camera, compresses the result and reports back to onActivityResult with the same code.
     */
    private void selectPhoto(int code) {
        List<LocalMedia> list = new ArrayList<>();
        if (code == CODE1) {
            list = lists1;
        } else if (code == CODE2) {
            list = lists2;
        }else if(code == CODE3){
            list = lists3;
        }

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)//最大图片选择数量 int
                .minSelectNum(1)//最小选择数量 int
                .imageSpanCount(4)// 每行显示个数 int
                .cameraFileName("")
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .isSingleDirectReturn(false)   //单选模式下是否直接返回
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .setUpArrowDrawable(R.drawable.arrow_up)
                .setDownArrowDrawable(R.drawable.arrow_down)
                .isOpenStyleCheckNumMode(false)//是否开启数字勾选模式，类似微信样式 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(false) // 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 取值 0-100。默认为80，不压缩 int
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)
                .selectionMedia(list)//传递已经选择的图片 默认null
                .cutOutQuality(90)// 裁剪输出质量 默认为100 int
                .minimumCompressSize(2048)// 小于 kb的图片不压缩 int
                .forResult(code);//结果回调onActivityResult code
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the slot's list, URL
        // and preview as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE1:
                    // Replaces the slot's list. The URL field is cleared until the new upload
                    // responds.
                    lists1 = PictureSelector.obtainMultipleResult(data);
                    url1 = null;
                    // maxSelectNum(1) limits the list to one item, so this uploads and previews a
                    // single image. The upload is asynchronous, so url1 is only filled in later by
                    // the response handler.
                    for (LocalMedia media : lists1) {
                        upLoadFile(media);
                        // Preview uses 8 px rounded corners and a gray placeholder while the local
                        // file loads.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                        Glide.with(this).load(media.getPath())
                                .placeholder(R.color.gray)
                                .dontAnimate()
                                .apply(requestOptions)
                                .into(img1);
                        ViewUtil.setVisible(img1);
                    }
                    break;
                // Same steps as slot 1, applied to lists2, url2 and img2; the next case does the
                // same for slot 3.
                case CODE2:
                    lists2 = PictureSelector.obtainMultipleResult(data);
                    url2 = null;
                    for (LocalMedia media : lists2) {
                        upLoadFile(media);

                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                        Glide.with(this).load(media.getPath())
                                .placeholder(R.color.gray)
                                .dontAnimate()
                                .apply(requestOptions)
                                .into(img2);
                        ViewUtil.setVisible(img2);
                    }
                    break;
                case CODE3:
                    lists3 = PictureSelector.obtainMultipleResult(data);
                    url3 = null;
                    for (LocalMedia media : lists3) {
                        upLoadFile(media);
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(8));
                        Glide.with(this).load(media.getPath())
                                .placeholder(R.color.gray)
                                .dontAnimate()
                                .apply(requestOptions)
                                .into(img3);
                        ViewUtil.setVisible(img3);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the compressed copy of the picked image as a JPEG multipart upload and, on success,
     * stores the returned small URL in the slot that selectType named when the upload started.
     */
    private void upLoadFile(final LocalMedia media) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(media.getCompressPath());
        final File file = new File(media.getCompressPath());
        // If the compressed file does not exist, no request is sent and the slot's URL stays null
        // after onActivityResult cleared it.
        if (!file.exists()) return;
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                final MediaType mediaType = MediaType.parse("image/jpeg");
                RequestBody requestBody = RequestBody.create(mediaType, file);
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new UploadListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                    }
                });
                // The multipart field is named "file" and carries the local file's name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);
                return service.uploadFile(part);
            }
        };
        if (uploadApi == null) {
            return;
        }
        // Marks the request as one that needs the session.
        uploadApi.setNeedSession(true);
        final String uploadType = selectType;
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {

                    @Override
                    public void onNext(HttpResult response) {
                        // A non-200 code shows the server's message and leaves the slot's URL
                        // null, so submit treats the slot as empty.
                        if (response.getCode() != 200) {
                            ToastUtil.toastShortMessage(response.getMsg());
                        } else {
                            FileUploadBean fileUploadBean = Utils.parseObjectToEntry(response.getData(), FileUploadBean.class);
                            // Sets the local compressed path on the parsed result so it can be
                            // matched against the list items' compress paths.
                            fileUploadBean.setPath(media.getCompressPath());

                            // store the uploaded URL on the matching item of the list currently being edited
                            if ("1".equals(uploadType)) {
                                // Example: the user picks image A, then picks image B in the same
                                // slot before A's response arrives. lists1 then holds only B, so
                                // A's path matches nothing and A's late response changes neither
                                // the list nor url1.
                                for (int i = 0; i < lists1.size(); i++) {
                                    if (fileUploadBean.getPath().equals(lists1.get(i).getCompressPath())) {
                                        lists1.get(i).setUrl(fileUploadBean.getSmall());
                                        url1 = fileUploadBean.getSmall();
                                    }
                                }
                            } else if("2".equals(uploadType)){
                                for (int i = 0; i < lists2.size(); i++) {
                                    if (fileUploadBean.getPath().equals(lists2.get(i).getCompressPath())) {
                                        lists2.get(i).setUrl(fileUploadBean.getSmall());
                                        url2 = fileUploadBean.getSmall();
                                    }
                                }
                            }else if("3".equals(uploadType)){
                                for (int i = 0; i < lists3.size(); i++) {
                                    if (fileUploadBean.getPath().equals(lists3.get(i).getCompressPath())) {
                                        lists3.get(i).setUrl(fileUploadBean.getSmall());
                                        url3 = fileUploadBean.getSmall();
                                    }
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Each image and its surrounding container open the same slot. selectType is set before the
     * picker opens, so the upload started from the result is matched to that slot.
     */
    @OnClick({R.id.img1,R.id.img_rel1, R.id.img2,R.id.img_rel2, R.id.img3,R.id.img_rel3, R.id.title_left_img, R.id.title_left_but, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_rel1:
            case R.id.img1:
                selectType = "1";
                selectPhoto(CODE1);
                break;
            case R.id.img_rel2:
            case R.id.img2:
                selectType = "2";
                selectPhoto(CODE2);
                break;
            case R.id.img_rel3:
            case R.id.img3:
                selectType = "3";
                selectPhoto(CODE3);
                break;
            case R.id.title_left_img:
            case R.id.title_left_but:
                finish();
                break;
            case R.id.submit:
                // At least one certificate URL is required. If none is set, the screen stays
                // open.
                if(TextUtils.isEmpty(url1) && TextUtils.isEmpty(url2) && TextUtils.isEmpty(url3)){
                    ToastUtil.toastShortMessage("执业证、资格证、专业技术资格证至少上传一项");
                    return;
                }

                // Both ID-card URLs are always included. Empty certificate slots are sent as null
                // values under their keys.
                Map<String,Object> map = new HashMap<>();
                map.put("idcard_front",frontUrl);
                map.put("idcard_backend",backUrl);
                map.put("medical_qualification_certificate",url1);
                map.put("doctor_license",url2);
                map.put("professional_cert",url3);
                if(mPresenter!=null){
                    mPresenter.submit(map);
                }
                break;
        }
    }

    /**
     * The argument is ignored; the presenter is created in initView instead.
     */
    @Override
    public void setPresenter(CertificatContract.Presenter presenter) {
    }

    /**
     * Shows a success toast and closes this screen together with the three other certification
     * activities listed.
     */
    @Override
    public void success() {
        ToastUtil.toastShortMessage("提交成功");
        ActivityUtils.finishActivity(new Class[]{CertificatActivity2.class,CertificatActivity1.class,CertificatInfoActivity.class,CertificatPreInfoActivity.class});
    }

    @Override
    public Context getContext() {
        return this;
    }

}
