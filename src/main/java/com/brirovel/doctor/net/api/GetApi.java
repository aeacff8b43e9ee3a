/*
 * Base for GET requests: getObservable(Retrofit) creates an HttpGetService from the given Retrofit
 * and hands it to the subclass's abstract getObservable.
 */
package com.brirovel.doctor.net.api;

import com.brirovel.doctor.net.service.HttpGetService;

import retrofit2.Retrofit;

import rx.Observable;

public abstract class GetApi extends BaseApi {
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpGetService.class));
    }
    public abstract Observable getObservable(HttpGetService service);
}
