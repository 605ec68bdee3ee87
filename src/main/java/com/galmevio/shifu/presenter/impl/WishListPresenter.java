package com.galmevio.shifu.presenter.impl;

import android.content.Context;

/**
 * Presenter of the wish-list screen.
 */
public class WishListPresenter {

    /** MainModule passes the context. */
    public WishListPresenter(Context context) {
    }
}
