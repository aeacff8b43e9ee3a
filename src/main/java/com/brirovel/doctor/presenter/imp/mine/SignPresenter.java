/*
 * Manages the doctor's signature images: lists them page by page, deletes one, marks one as
 * default and uploads a new one from a local file. Each operation builds a one-off API object
 * whose getObservable picks the endpoint, flags it as needing a session, and runs it through the
 * shared HttpCall singleton. Delete, default and list pass the view's context cast to
 * RxAppCompatActivity, while the upload runs without one. On code 200 each call reports to its own
 * view callback; otherwise the server's message is toasted and the view is not told.
 */
package com.brirovel.doctor.presenter.imp.mine;

import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.entity.FileUploadBean;
import com.brirovel.doctor.entity.mine.SignBean;
import com.brirovel.doctor.net.api.GetApi;
import com.brirovel.doctor.net.api.PostApi;
import com.brirovel.doctor.net.api.UploadApi;
import com.brirovel.doctor.net.http.BaseHttpListener;
import com.brirovel.doctor.net.http.HttpCall;
import com.brirovel.doctor.net.http.HttpResult;
import com.brirovel.doctor.net.http.upload.ProgressRequestBody;
import com.brirovel.doctor.net.http.upload.UploadListener;
import com.brirovel.doctor.net.service.HttpGetService;
import com.brirovel.doctor.net.service.HttpPostService;
import com.brirovel.doctor.net.service.HttpUploadService;
import com.brirovel.doctor.presenter.contract.mine.SignContract;
import com.brirovel.doctor.util.Utils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 签名列表
 */
public class SignPresenter implements SignContract.Presenter {

    private final SignContract.View view;

    public SignPresenter(SignContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }

    @Override
    public void del(final String signId) {
        // signId is captured by the anonymous PostApi, which is why it is final; it is not checked
        // here, so null goes through as given.
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.delSign(signId);
            }
        };
        // Marks the request as needing the login session; delete, set-default, list and upload all
        // set this flag, unlike the other presenters in this package.
        postApi.setNeedSession(true);
        // The cast requires view.getContext() to be an RxAppCompatActivity, otherwise a
        // ClassCastException is thrown and no request is sent.
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            view.delSuccess();
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void setDefault(final String signId) {
        PostApi postApi = new PostApi() {
            @Override
            public Observable getObservable(HttpPostService httpPostService) {
                return httpPostService.setSignDefault(signId);
            }
        };
        postApi.setNeedSession(true);
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), postApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            view.setSuccess();
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * pageIndex and pageSize go straight into the GET; showLoading selects an empty string or "-1"
     * as the listener's second argument.
     */
    @Override
    public void getData(final int pageIndex, final int pageSize, boolean showLoading) {
        GetApi getList = new GetApi() {
            @Override
            public Observable getObservable(HttpGetService httpGetService) {
                return httpGetService.getDocSigns(pageIndex, pageSize);
            }
        };
        getList.setNeedSession(true);
        HttpCall.getInstance()
                .call((RxAppCompatActivity) view.getContext(), getList, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), showLoading ? "" : "-1") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            // The payload carries the page items under list and the total under
                            // count; a data object with 5 signatures and count 12 reaches the view
                            // as 5 SignBean entries and 12.
                            JSONObject data = Utils.parseObjectToEntry(httpResult.getData(), JSONObject.class);
                            List<SignBean> goods = Utils.parseObjectToListEntry(data.get("list"), SignBean.class);
                            view.setData(goods, data.getInteger("count"));
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Holds the most recent upload request; each addSign call replaces it, so only the latest one
     * is kept.
     */
    private UploadApi uploadApi;

    @Override
    public void addSign(String path) {
        FileUploadBean fileUploadBean = new FileUploadBean();
        fileUploadBean.setPath(path);
        final File file = new File(path);
        // A missing file stops here with a toast, before any request object is built.
        if (!file.exists()) {
            ToastUtil.toastShortMessage("文件不存在");
            return;
        }
        uploadApi = new UploadApi() {
            @Override
            public Observable getObservable(HttpUploadService httpUploadService) {

                // The body is always typed image/jpeg, whatever the file's real format, and is
                // sent as the multipart field file under the file's own name.
                RequestBody head = RequestBody.create(MediaType.parse("image/jpeg"), file);
                // ProgressRequestBody wraps the body with a listener whose onRequestProgress is
                // empty, so progress values are received and dropped.
                return httpUploadService.saveSign(MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(head, new UploadListener() {
                    @Override
                    public void onRequestProgress(long current, long total) {
                    }
                })));

            }
        };
        if (uploadApi == null) {
            return;
        }
        uploadApi.setNeedSession(true);
        // Unlike the other three calls, the upload goes through callWithoutContext, so no activity
        // cast is needed here.
        HttpCall.getInstance()
                .callWithoutContext(uploadApi, HttpResult.class)
                .subscribe(new BaseHttpListener<HttpResult>(view.getContext(), "") {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.getCode() == 200) {
                            view.signSuccess();
                        } else {
                            ToastUtil.toastShortMessage(httpResult.getMsg());
                        }
                    }
                });
    }
}
