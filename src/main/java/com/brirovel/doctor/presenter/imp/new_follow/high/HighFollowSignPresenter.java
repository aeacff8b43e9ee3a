/*
 * Uploads a signature image from a local path and returns its server URL to the view for the
 * hypertension follow-up. addSign rejects a missing file with a toast. Otherwise it builds a JPEG
 * multipart part named "file" inside a progress body, flags the request as needing the session,
 * and sends it. On a 200 reply the data is parsed into FileUploadBean and its URL goes to
 * view.signSuccess. Any other code toasts the server message.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowSignContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 高血压 -  上传签名图片
 */
public class HighFollowSignPresenter implements HighFollowSignContract.Presenter {


    private final HighFollowSignContract.View view;

    /**
     * The view is kept before setPresenter is called, so the view can use this presenter right
     * away. start is empty.
     */
    public HighFollowSignPresenter(HighFollowSignContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    /**
     * Rebuilt on every addSign call. It holds the request built by the latest call.
     */
    private UploadApi uploadApi;

    @Override
    public void addSign(String path) {

        FileUploadBean fileBean = new FileUploadBean();
        fileBean.setPath(path);

        final File file = new File(path);
        // Checked before any request exists, so a bad path costs no network call.
        if (!file.exists()) {

            ToastUtil.toastShortMessage("文件不存在");

            return;
        }
        // The file is turned into a request body only inside getObservable, not while addSign
        // runs.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                final ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new UploadListener() {
                    // Progress updates are received but discarded.
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                    }
                });
                // The form field is named "file", and the local file name is sent as the upload's
                // file name.
                MultipartBody.Part filedata = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

                return service.uploadFile(filedata);
            }
        };
        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult t) {

                        if (t.getCode() == 200) {

                            FileUploadBean fileUploadBean = Utils.parseObjectToEntry(t.getData(), FileUploadBean.class);
                            // If parsing yields null, the user sees a generic error toast and the
                            // view gets no URL.
                            if (fileUploadBean == null) {
                                ToastUtil.toastShortMessage("出错了");
                                return;
                            }

                            view.signSuccess(fileUploadBean.getUrl());


                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }

                    }
                });

    }

}
