/*
 * Base for upload requests: the constructor turns progress display on and caching off, and
 * getObservable creates an HttpUploadService from Retrofit for the subclass's abstract method.
 */
package com.brirovel.doctor.net.api;

import com.brirovel.doctor.net.service.HttpUploadService;

import retrofit2.Retrofit;

import rx.Observable;

//上传基类
public abstract  class UploadApi extends BaseApi {

    public UploadApi() {
        setShowProgress(true);
        setCache(false);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpUploadService.class));
    }
    public abstract Observable getObservable(HttpUploadService service);
}
