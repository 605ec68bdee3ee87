package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;

import java.util.List;

/** Presenter of the additional-products gallery (AdditionalSalesFragment). */
public class AdditionalSalesPresenter {

    /** At most this many products are offered. */
    static final int MAX_PRODUCTS = 4;

    private final BasketUseCase mBasketUseCase;

    public AdditionalSalesPresenter(Context context) {
        mBasketUseCase = new BasketUseCase(context);
    }

    /** The first MAX_PRODUCTS additional products that are not in the basket yet. */
    public List<Product> getAdditionalProducts() {
        List<Product> products = SousSalesPresenter.notInBasket(mBasketUseCase,
                ProductListSingleton.getInstance().getAdditionalProducts());
        return products.size() > MAX_PRODUCTS ? products.subList(0, MAX_PRODUCTS) : products;
    }

    public BasketUseCase getBasketUseCase() {
        return mBasketUseCase;
    }
}
