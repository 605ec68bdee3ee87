package com.galmevio.shifu.presenter.base;

/**
 * A screen's presenter: setView binds the screen, unbindView releases what the presenter holds.
 */
public interface BasePresenter<V> {

    void setView(V view);

    void unbindView();
}
