/*
 * Builds a new OkHttp client and Retrofit instance for each api call, then returns that api's
 * Observable with retry and threading applied. The api object drives the whole setup: whether the
 * session interceptors are added, which query parameters go on, the base URL, the retry settings
 * and which service method runs. The nested fastjson factory converts bodies both ways.
 */
package com.brirovel.doctor.net.http;

import com.alibaba.fastjson.JSON;
import com.brirovel.doctor.net.api.BaseApi;
import com.brirovel.doctor.net.exception.RetryWhenNetworkException;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Makes the request an api describes: JSON bodies in and out (fastjson), the session token and
 * its check when the api needs a session, retries on network errors, answers on the main thread.
 */
public class HttpCall extends HttpManager {
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static HttpCall instance;

    /**
     * Creates the shared instance on first use. It is synchronized so that two threads calling at
     * once cannot create two instances.
     */
    public static synchronized HttpCall getInstance() {
        if (instance == null) {
            instance = new HttpCall();
        }
        return instance;
    }

    /** As callWithoutContext, and ended when the activity is destroyed. */
    public <T> Observable<T> call(RxAppCompatActivity activity, BaseApi api, Class<T> cls) {
        return callWithoutContext(api, cls).compose(activity.<T>bindToLifecycle());
    }

    public <T> Observable<T> callWithoutContext(BaseApi api, Class<T> cls) {
        // A new client is built on every call, so requests share no connection pool or interceptor
        // state.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added. The validity check therefore
        // wraps the token interceptor and reads the response to a request that already carries the
        // token.
        if (api.isNeedSession()) {
            okBuilder.addInterceptor(new SessionValidInterceptor());
            okBuilder.addInterceptor(new SessionInterceptor());
        }
        if (api.getParams() != null && api.getParams().size() > 0) {
            okBuilder.addInterceptor(new ParamInterceptor(api.getRequestParam()));
        }
        // Added last, so it is innermost and logs the request after the token header and query
        // parameters are in place.
        okBuilder.addInterceptor(getHttpLoggingInterceptor());
        Retrofit retrofit = new Retrofit.Builder().client(okBuilder.build())
                .addConverterFactory(new FastJsonConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(api.getBaseUrl()).build();
        Observable<T> observable = api.getObservable(retrofit);
        // retryWhen resubscribes on the errors RetryWhenNetworkException accepts, using the api's
        // count and delays. The work runs on the io scheduler and results arrive on the main
        // thread, where listeners touch views.
        return observable.retryWhen(new RetryWhenNetworkException(api.getRetryCount(), api.getRetryDelay(), api.getRetryIncreaseDelay()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static class FastJsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    try {
                        // Reads the whole body as a string and parses it into the type the service
                        // method declares, e.g. HttpResult. The finally closes the body even when
                        // parsing throws.
                        return JSON.parseObject(value.string(), type);
                    } finally {
                        value.close();
                    }
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    // Any body argument is serialized to JSON and sent with the UTF-8 JSON media
                    // type.
                    return RequestBody.create(JSON_TYPE, JSON.toJSONString(value));
                }
            };
        }
    }
}
