package com.brirovel.doctor.net.api;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * One request: which service call to make, whether it carries the session token, and how it is
 * retried. The host comes from the system property doctor.baseUrl when it is set.
 */
public abstract class BaseApi {
    private boolean needSession = true;
    private boolean showProgress;
    private boolean cache;
    private Map<String, Object> params = new HashMap<>();

    /** The backend's root URL, read anew each time so that a setting made later still counts. */
    public static String baseUrl() {
        String url = System.getProperty("doctor.baseUrl", "");
        return url.isEmpty() ? "https://api.medsvc.example/" : url;
    }

    public abstract Observable getObservable(Retrofit retrofit);

    public String getBaseUrl() {
        return baseUrl();
    }

    public boolean isNeedSession() {
        return needSession;
    }

    public void setNeedSession(boolean needSession) {
        this.needSession = needSession;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, Object> getRequestParam() {
        return params;
    }

    public int getRetryCount() {
        return 1;
    }

    public long getRetryDelay() {
        return 100;
    }

    public long getRetryIncreaseDelay() {
        return 100;
    }
}
