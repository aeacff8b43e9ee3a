package com.brirovel.doctor.net.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brirovel.doctor.view.data.UserData;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * When the server answers that the session is no longer valid (code 401), hands the answer to
 * UserData, which renews the token from it or opens the login screen.
 */
public class SessionValidInterceptor implements Interceptor {
    public static final int SESSION_INVALID = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String body = response.peekBody(1024 * 1024).string();
        if (body.startsWith("{")) {
            JSONObject object = JSON.parseObject(body);
            if (object.getIntValue("code") == SESSION_INVALID) {
                UserData.getInstance().updateUserData(body);
            }
        }
        return response;
    }
}
