package com.galmevio.shifu.presenter.impl;

import android.content.Context;

/**
 * Presenter of the product-details screen.
 */
public class ProductDetailsPresenter {

    /** MainModule passes the context. */
    public ProductDetailsPresenter(Context context) {
    }
}
