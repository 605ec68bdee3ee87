package com.galmevio.shifu.presenter.impl;

import android.content.Context;

/**
 * Presenter of the wish-list screen.
 */
public class WishListPresenter {

    /** The context is the one MainModule passes; nothing here needs it yet. */
    public WishListPresenter(Context context) {
    }
}
