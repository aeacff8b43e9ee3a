/*
 * Multipart upload endpoints; each takes a caller-built MultipartBody.Part that carries its own
 * field name and filename, and sends only when its Observable is subscribed.
 */
package com.brirovel.doctor.net.service;

import com.brirovel.doctor.net.http.HttpResult;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface HttpUploadService {
    @Multipart
    @POST("api/v1/doctor/autograph/save")
    Observable<HttpResult> saveSign(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/doctor/upload")
    Observable<HttpResult> uploadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/v1/doctor/remote/consultation/photo/upload/{id}")
    Observable<HttpResult> uploadImgwithId(@Part MultipartBody.Part file, @Path("id") String params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * in the base URL, unlike its three siblings.
     */
    @Multipart
    @POST("/api/v1/doctor/remote/consultation/file/upload/{id}")
    Observable<HttpResult> uploadFilewithId(@Part MultipartBody.Part file, @Path("id") String params);
}
