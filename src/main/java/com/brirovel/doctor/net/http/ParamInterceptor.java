/*
 * Appends each entry of a fixed map to every request's URL as a query parameter.
 */
package com.brirovel.doctor.net.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the api's parameters to the request's query.
 */
public class ParamInterceptor implements Interceptor {
    private final Map<String, Object> params;

    public ParamInterceptor(Map<String, Object> params) {
        this.params = params;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Existing query parameters stay and these are added after them, e.g. {page: 1} on
            // /list?x=2 gives /list?x=2&page=1. A null value becomes the text "null".
            url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
