/*
 * Downloads a file over HTTP as described by a DownloadApi and returns an Observable of the saved
 * File. doHttpDownLoad builds a dedicated Retrofit through getReTrofit and lets the api turn it
 * into a ResponseBody stream. httpDownload then retries failed requests, copies the body to disk
 * and delivers the File on the Android main thread. Session use, parameters, progress listener,
 * base URL, retry policy, target folder and file name are all read from the DownloadApi.
 */
package com.brirovel.doctor.net.http.download;

import com.brirovel.doctor.net.api.DownloadApi;
import com.brirovel.doctor.net.exception.RetryWhenNetworkException;
import com.brirovel.doctor.net.http.HttpManager;
import com.brirovel.doctor.net.http.ParamInterceptor;
import com.brirovel.doctor.net.http.SessionInterceptor;
import com.brirovel.doctor.net.http.SessionValidInterceptor;
import com.brirovel.doctor.util.FileUtils;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DownloadManager extends HttpManager {
    /**
     * Held softly so the activity can be reclaimed under memory pressure; it stays null when the
     * no-argument constructor is used.
     */
    private SoftReference<RxAppCompatActivity> appCompatActivity;
    public DownloadManager(RxAppCompatActivity activity) {
        this.appCompatActivity=new SoftReference<RxAppCompatActivity>(activity);
    }
    public DownloadManager() {

    }
    public  Observable<File> doHttpDownLoad(DownloadApi api){
        Observable<ResponseBody> observable = api.getObservable(getReTrofit(api));
        return httpDownload(observable, api);
    }
    /**
     * A new OkHttpClient and Retrofit are built on every call, so interceptors and base URL belong
     * to this api alone. OkHttp runs application interceptors in the order added, so the logging
     * interceptor sees the request after the session and parameter interceptors have run.
     */
    public Retrofit getReTrofit(final DownloadApi api) {
        final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // The connect timeout is 1000 seconds; read and write timeouts keep OkHttp's defaults.
        okBuilder.connectTimeout(1000L, TimeUnit.SECONDS);
        //登录session有效性判断
        if(api.isNeedSession()){
            okBuilder.addInterceptor(new SessionValidInterceptor());
            okBuilder.addInterceptor(new SessionInterceptor());
        }
        //区分拦截器
        if(api.getParams()!=null&&api.getParams().size()>0){
            //参数拦截
            okBuilder.addInterceptor(new ParamInterceptor(api.getRequestParam()));
        }
        if(api.getListener()!=null){
            okBuilder.addInterceptor(new DownloadProgressInterceptor(api.getListener()));
        }//包含进度监听
        okBuilder.addInterceptor(getHttpLoggingInterceptor());
            Retrofit.Builder builder = new Retrofit.Builder().client(okBuilder.build());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create()).baseUrl(api.getBaseUrl());
        //获取Retrofit
        return builder.build();
    }
    public Observable<File> httpDownload(Observable<ResponseBody> observable, final DownloadApi api){
        // retryWhen sits before the map steps, so only failures of the request itself are retried;
        // a failing file write is not retried.
        return  observable.retryWhen(new RetryWhenNetworkException(api.getRetryCount(),api.getRetryDelay(),api.getRetryIncreaseDelay()))
                .map(new Func1<ResponseBody, InputStream>() {
                    @Override
                    public InputStream call(ResponseBody responseBody) {
                        return responseBody.byteStream();
                    }
                })
                .map(new Func1<InputStream, File>() {
                    @Override
                    public File call(InputStream inputStream) {
                        // The file is written here, on the io scheduler, so a large body never
                        // blocks the main thread.
                        File file = new File(api.getPath(), api.getName());
                        try {
                            FileUtils.writeFile(inputStream,file);
                        }catch (IOException e){
                            e.printStackTrace();
                            // A write failure reaches subscribers as an error.
                            throw Exceptions.propagate(e);
                        }
                        return file;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }
}
