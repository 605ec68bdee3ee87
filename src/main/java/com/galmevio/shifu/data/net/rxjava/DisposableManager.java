package com.galmevio.shifu.data.net.rxjava;

import io.reactivex.disposables.Disposable;

/**
 * One process-wide container of subscriptions; dispose() ends them all and starts a fresh one.
 */
public final class DisposableManager {

    private static final RxCompositeDisposable sDisposables = new RxCompositeDisposable();

    private DisposableManager() {
    }

    public static synchronized void add(Disposable disposable) {
        sDisposables.add(disposable);
    }

    public static synchronized void dispose() {
        sDisposables.dispose();
    }
}
