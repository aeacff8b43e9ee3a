/*
 * Subscriber base where completing does nothing and an error only prints its stack trace, so
 * subclasses supply just onNext.
 */
package com.brirovel.doctor.net.http;

import rx.Subscriber;

/**
 * Subscriber that only needs onNext.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
