/*
 * Base for POST requests: getObservable(Retrofit) creates an HttpPostService from the given
 * Retrofit and hands it to the subclass's abstract getObservable to build the call.
 */
package com.brirovel.doctor.net.api;

import com.brirovel.doctor.net.service.HttpPostService;

import retrofit2.Retrofit;

import rx.Observable;

public abstract class PostApi extends BaseApi {

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getObservable(retrofit.create(HttpPostService.class));
    }
    public abstract Observable getObservable(HttpPostService service);
}
