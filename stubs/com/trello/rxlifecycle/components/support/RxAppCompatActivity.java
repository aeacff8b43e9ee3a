// Stand-in for RxLifecycle 1.x's RxAppCompatActivity (com.trello:rxlifecycle-components), which is
// published only against the old support library: the same base activity on AndroidX's
// AppCompatActivity, with bindToLifecycle() ending a stream when the activity is destroyed.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxAppCompatActivity extends AppCompatActivity {
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> source) {
                return source.takeUntil(destroyed);
            }
        };
    }

    @Override
    protected void onDestroy() {
        destroyed.onNext(null);
        super.onDestroy();
    }
}
