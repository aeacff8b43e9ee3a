/*
 * Maps any error to the Observable passed in at construction. call ignores the Throwable it
 * receives and returns that same stored observable every time, whatever the error. The BaseApi and
 * activity given to the constructor are kept in fields beside it.
 */
package com.brirovel.doctor.net.exception;

import com.brirovel.doctor.net.api.BaseApi;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import rx.Observable;
import rx.functions.Func1;

//http 返回值 的session 验证
public class SessionValidFunc implements Func1<Throwable, Observable> {

    private Observable observable;
    private RxAppCompatActivity activity;
    private BaseApi baseApi;

    public SessionValidFunc(Observable observable, BaseApi baseApi, RxAppCompatActivity activity) {
        this.observable = observable;
        this.baseApi = baseApi;
        this.activity=activity;
    }

    @Override
    public Observable call(Throwable throwable) {
        return observable;
    }


}
