package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.domain.model.shifu.Product;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.fragment.impl.factory.SousSalesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Presenter of the sauce upsell (SousSalesFragment). */
public class SousSalesPresenter implements BasePresenter<SousSalesFragment> {

    /** BasketUseCase instances share one basket. */
    private final BasketUseCase mBasketUseCase;

    public SousSalesPresenter(Context context) {
        mBasketUseCase = new BasketUseCase(context);
    }

    /** The screen only reads from the presenter, so the view is not kept. */
    @Override
    public void setView(SousSalesFragment view) {
    }

    @Override
    public void unbindView() {
    }

    /** The given products whose id no basket line has, in their order. */
    public List<Product> getAdditionalProducts(List<Product> products) {
        return notInBasket(mBasketUseCase, products);
    }

    public BasketUseCase getBasketUseCase() {
        return mBasketUseCase;
    }

    static List<Product> notInBasket(BasketUseCase basketUseCase, List<Product> products) {
        List<Product> result = new ArrayList<>();
        for (Product product : products) {
            boolean inBasket = false;
            for (Product line : basketUseCase.getProductList()) {
                inBasket |= Objects.equals(line.getIdProduct(), product.getIdProduct());
            }
            if (!inBasket) {
                result.add(product);
            }
        }
        return result;
    }
}
