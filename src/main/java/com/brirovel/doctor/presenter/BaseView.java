/*
 * Generic view base; T fixes the presenter type that setPresenter accepts.
 */
package com.brirovel.doctor.presenter;

import android.content.Context;

public interface BaseView<T> {
    /**
     * 绑定Presenter中的实例
     */
    void setPresenter(T presenter);

    Context getContext();
}
