/*
 * Shared base for client setup. It gives a new interceptor that writes request and response lines,
 * headers and full bodies to Logcat under the tag "http".
 */
package com.brirovel.doctor.net.http;

import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * What every client builder shares.
 */
public class HttpManager {
    public Interceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("http", message);
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }
}
