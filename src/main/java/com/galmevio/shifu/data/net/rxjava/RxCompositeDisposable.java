package com.galmevio.shifu.data.net.rxjava;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A presenter's subscriptions. dispose() ends them all and starts a fresh container, so a
 * presenter whose view is bound again can subscribe again.
 */
public class RxCompositeDisposable {

    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void dispose() {
        mDisposables.dispose();
        mDisposables = new CompositeDisposable();
    }
}
