/*
 * Base for download requests. The constructor turns progress display on and caching off. The class
 * holds a progress listener, a local file name and a target folder. getObservable(Retrofit)
 * creates an HttpDownloadServeice from the given Retrofit and passes it to the subclass's abstract
 * getObservable, which builds the actual request.
 */
package com.brirovel.doctor.net.api;

import com.brirovel.doctor.net.http.download.DownloadProgressListener;
import com.brirovel.doctor.net.service.HttpDownloadServeice;
import com.brirovel.doctor.util.ImageUtils;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

import rx.Observable;

//下载基类
public abstract class DownloadApi extends BaseApi {
    DownloadProgressListener listener;
    String name;//保存到本地的名字
    /**
     * Set from ImageUtils each time an instance is created; setPath replaces it for this instance
     * only.
     */
    File path= ImageUtils.getInstance().getAppFilePath();

    public DownloadApi() {
        setShowProgress(true);
        setCache(false);
    }

    public void setName() {
        this.name = name;
    }

    public File getPath() {
        return path;
    }

    public void setPath(File path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DownloadProgressListener getListener() {
        return listener;
    }

    public void setListener(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Observable<ResponseBody> getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpDownloadServeice.class));
    }

    public abstract Observable<ResponseBody> getObservable(HttpDownloadServeice service);
}
