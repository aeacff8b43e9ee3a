/*
 * Uploads a local image as the doctor/patient photo for the hypertension follow-up, and fetches
 * the follow_up_method dropdown list for the same screen. addSign checks that the file exists and
 * builds a multipart part named "file" wrapped in a progress body. It marks the request as needing
 * the session and, on a 200 reply with parsable data, passes the returned URL to view.signSuccess.
 * getSelect requests one dictionary and passes the parsed list to setSelect. The two requests are
 * independent. Non-200 replies toast the server message.
 */
package com.brirovel.doctor.presenter.imp.new_follow.high;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.DropDownItemBean;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.new_follow.high.HighFollowPhotoContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 高血压  上传 医生/患者 双手同框照片  提交
 */
public class HighFollowPhotoPresenter implements HighFollowPhotoContract.Presenter {


    private final HighFollowPhotoContract.View view;

    /**
     * Stores the view first, then registers this presenter on it. The empty start means
     * construction triggers no network call.
     */
    public HighFollowPhotoPresenter(HighFollowPhotoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {}

    @Override
    public void finish() {}

    /**
     * Overwritten on every addSign call with a new request. It is only used within that call.
     */
    private UploadApi uploadApi;

    @Override
    public void addSign(String path) {

        FileUploadBean fileBean = new FileUploadBean();
        fileBean.setPath(path);

        final File file = new File(path);
        // A path with no file ends here with a file-missing toast, before any request is built.
        if (!file.exists()) {

            ToastUtil.toastShortMessage("文件不存在");

            return;
        }
        // The request body is created only when getObservable runs, not at this point in addSign.
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService service) {
                // The content type is always image/jpeg, whatever the file's real format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                final ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, new UploadListener() {
                    // Progress callbacks arrive here but are ignored, so nothing reports upload
                    // progress.
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                    }
                });
                // "file" is the form field name sent with the upload. file.getName() becomes the
                // uploaded file name.
                MultipartBody.Part filedata = MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);

                return service.uploadFile(filedata);
            }
        };
        if (uploadApi == null) {
            return;
        }
        // Flags the request as needing the session. This is set before the call is made.
        uploadApi.setNeedSession(true);
        HttpCall.getInstance().callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {

                    @Override
                    public void onNext(HttpResult t) {

                        if (t.getCode() == 200) {

                            FileUploadBean fileUploadBean = Utils.parseObjectToEntry(t.getData(), FileUploadBean.class);
                            // A null parse result shows a generic error toast, and signSuccess is
                            // not called.
                            if (fileUploadBean == null) {
                                ToastUtil.toastShortMessage("出错了");
                                return;
                            }

                            // Only the URL from the reply reaches the view; other fields of the
                            // parsed bean are dropped.
                            view.signSuccess(fileUploadBean.getUrl());


                        } else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }

                    }
                });

    }

    @Override
    public void getSelect() {

        // A single key, read back from the reply under the same name.
        final String[] par = {"follow_up_method"};

        PostApi api = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService service) {
                return service.getAllSelect(par);
            }
        };

        HttpCall.getInstance().callWithoutContext(api, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(),"") {

                    @Override
                    public void onNext(HttpResult t) {
                        if(t.getCode() == 200){

                            // The data is parsed as an object whose follow_up_method member holds
                            // the option list.
                            JSONObject object = Utils.parseObjectToEntry(t.getData(), JSONObject.class);
                            List<DropDownItemBean> follow_up_method = Utils.parseObjectToListEntry(object.get("follow_up_method"), DropDownItemBean.class);

                            view.setSelect(follow_up_method);

                        }else {
                            ToastUtil.toastShortMessage(t.getMsg());
                        }
                    }
                });

    }
}
