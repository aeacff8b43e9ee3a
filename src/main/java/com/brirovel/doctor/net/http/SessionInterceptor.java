/*
 * Puts the current session token into the "token" header of each request.
 */
package com.brirovel.doctor.net.http;

import com.brirovel.doctor.view.data.UserData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the session token in the "token" header.
 */
public class SessionInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read per request, not once, so a renewed token goes out on the next
        // request. A null token is sent as an empty header value.
        String token = UserData.getInstance().getTokenId();
        return chain.proceed(chain.request().newBuilder().header("token", token == null ? "" : token).build());
    }
}
