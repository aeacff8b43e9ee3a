/*
 * Has the function shape that RxJava's retryWhen takes. Each error of the failed request arrives
 * on the errors stream and is paired with its try number. A timer emission resubscribes after the
 * wait, while an error emission ends retrying.
 */
package com.brirovel.doctor.net.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * Retries a request that failed on the network (IOException) up to count times, waiting delay
 * milliseconds plus increaseDelay more for each further try; other errors pass through.
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int count;
    private final long delay;
    private final long increaseDelay;

    public RetryWhenNetworkException(int count, long delay, long increaseDelay) {
        this.count = count;
        this.delay = delay;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // range(1, count + 1) yields count + 1 numbers, so the error after the last retry still
        // gets a pair and is passed on. With count 1, attempt 1 retries and attempt 2 is rethrown;
        // with count 0, the first error is rethrown at once.
        return errors.zipWith(Observable.range(1, count + 1), new Func2<Throwable, Integer, Object[]>() {
            @Override
            public Object[] call(Throwable throwable, Integer attempt) {
                return new Object[]{throwable, attempt};
            }
        }).flatMap(new Func1<Object[], Observable<?>>() {
            @Override
            public Observable<?> call(Object[] pair) {
                Throwable throwable = (Throwable) pair[0];
                int attempt = (Integer) pair[1];
                if (throwable instanceof IOException && attempt <= count) {
                    // The wait grows linearly: with a delay of 100 and an increaseDelay of 100,
                    // try 1 waits 100 ms, try 2 waits 200 ms and try 3 waits 300 ms.
                    return Observable.timer(delay + (attempt - 1) * increaseDelay, TimeUnit.MILLISECONDS);
                }
                // Errors that are not IOException, and IO errors past the last try, are
                // re-emitted, which stops retrying and delivers the error to the subscriber.
                return Observable.error(throwable);
            }
        });
    }
}
