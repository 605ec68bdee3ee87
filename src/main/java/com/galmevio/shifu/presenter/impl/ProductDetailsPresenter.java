package com.galmevio.shifu.presenter.impl;

import android.content.Context;

/**
 * Presenter of the product-details screen.
 */
public class ProductDetailsPresenter {

    /** The context is the one MainModule passes; nothing here needs it yet. */
    public ProductDetailsPresenter(Context context) {
    }
}
