/*
 * Lifecycle pair, start and finish, that every contract Presenter here extends.
 */
package com.brirovel.doctor.presenter;

public interface BasePresenter {
    void start();

    void finish();
}
