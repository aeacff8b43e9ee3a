/*
 * Collects pictures of both sides of an ID card, uploading each one as soon as it is picked,
 * before moving on to the next certification step. Each image slot has its own request code.
 * selectPhoto passes that code to the picture selector, and onActivityResult uses it to choose the
 * preview view and the url field to clear. upLoadFile then stores the server's url in that same
 * field. Submit moves on only when both url fields are set, so a slot whose upload is still
 * pending or has failed blocks it.
 */
package com.brirovel.doctor.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brirovel.doctor.R;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.util.MyGlideEngine;
import com.brirovel.doctor.util.Utils;
import com.brirovel.doctor.util.ViewUtil;
import com.im.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

/**
 * 资质认证 step 1: the ID card's front and back, each uploaded as soon as it is picked; then
 * CertificatActivity2 with their urls as "front" and "back".
 */
public class CertificatActivity1 extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the front and back slots; they also tell the upload callback which url to
     * fill.
     */
    public static final int CODE1 = 10008;
    public static final int CODE2 = 10009;

    private ImageView img1;
    private ImageView img2;
    /**
     * Url of the uploaded front image; null until its upload succeeds, and cleared again whenever
     * a new front picture is picked.
     */
    private String frontUrl;
    private String backUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certificat_layout1);
        initTitileView();
        setStatusbar(true);
        title_content_tv.setText("资质认证");
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        findViewById(R.id.title_left_img).setOnClickListener(this);
        findViewById(R.id.img_rel1).setOnClickListener(this);
        findViewById(R.id.img_rel2).setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.img_rel1:
                selectPhoto(CODE1);
                break;
            case R.id.img_rel2:
                selectPhoto(CODE2);
                break;
            case R.id.submit:
                // For example, if the front is uploaded but the back is still uploading or has
                // failed, backUrl is null, so this toast shows and nothing opens.
                if (TextUtils.isEmpty(frontUrl) || TextUtils.isEmpty(backUrl)) {
                    ToastUtil.toastShortMessage("请上传身份证正面和反面");
                    return;
                }
                Intent intent = new Intent(this, CertificatActivity2.class);
                intent.putExtra("front", frontUrl);
                intent.putExtra("back", backUrl);
                // This screen stays open beneath the next step.
                startActivity(intent);
                break;
        }
    }

    private void selectPhoto(int code) {
        // Opens the gallery for exactly one image, with the camera offered, and asks for
        // compression at quality 80 with 2048 as the minimum-size threshold. The result comes back
        // in onActivityResult under the given code.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(MyGlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .compress(true)
                .compressQuality(80)
                .minimumCompressSize(2048)
                .forResult(code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other codes, and cancelled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == CODE1 || requestCode == CODE2)) {
            ImageView img = requestCode == CODE1 ? img1 : img2;
            // Clearing the slot's url first stops submit from passing with the previous picture's
            // url while the new one uploads.
            if (requestCode == CODE1) frontUrl = null; else backUrl = null;
            // With single selection, this loop runs once per pick.
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                upLoadFile(media, requestCode);
                // The preview loads the original path, not the compressed file that gets uploaded,
                // with 8-pixel rounded corners and a gray placeholder.
                Glide.with(this).load(media.getPath())
                        .placeholder(R.color.gray)
                        .dontAnimate()
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8)))
                        .into(img);
                ViewUtil.setVisible(img);
            }
        }
    }

    /**
     * Uploads the compressed picture as multipart field "file"; keeps the "small" url of the slot.
     */
    private void upLoadFile(LocalMedia media, final int code) {
        // If the compressed file does not exist, nothing is sent and the slot's url stays null, so
        // the picture has to be picked again.
        final File file = new File(media.getCompressPath());
        if (!file.exists()) return;
        UploadApi uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // Sent as image/jpeg, whatever the source format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                return service.uploadFile(MultipartBody.Part.createFormData("file", file.getName(), requestBody));
            }
        };
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(this, "") {
                    @Override
                    public void onNext(HttpResult response) {
                        // Any code other than 200 shows the server's message and leaves the url
                        // null.
                        if (response.getCode() != 200) {
                            ToastUtil.toastShortMessage(response.getMsg());
                        } else if (code == CODE1) {
                            // The code captured when the upload started picks the field, so each
                            // callback fills the slot whose picture started it.
                            frontUrl = Utils.parseObjectToEntry(response.getData(), FileUploadBean.class).getSmall();
                        } else {
                            backUrl = Utils.parseObjectToEntry(response.getData(), FileUploadBean.class).getSmall();
                        }
                    }
                });
    }
}
