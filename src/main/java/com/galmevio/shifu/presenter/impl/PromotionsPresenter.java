package com.galmevio.shifu.presenter.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galmevio.shifu.App;
import com.galmevio.shifu.Singleton.ProductListSingleton;
import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.PromotionsApi;
import com.galmevio.shifu.data.net.api.posterAPI.interfaceAPI.APIInterfacePoster;
import com.galmevio.shifu.data.utils.AppLogger;
import com.galmevio.shifu.domain.interactor.BasketUseCase;
import com.galmevio.shifu.presenter.base.BasePresenter;
import com.galmevio.shifu.view.event_manager.EventManager;
import com.galmevio.shifu.view.fragment.impl.PromotionsFragment;
import com.galmevio.shifu.view.utils.constants.Constants;

import javax.inject.Inject;

/**
 * Loads the promotions screen: the promotions and banner products from ProductListSingleton and
 * the banners from the realtime database, in the order PromotionList builds.
 */
public class PromotionsPresenter implements BasePresenter<PromotionsFragment> {

    @Inject
    Constants mConstants;
    @Inject
    APIInterfacePoster apiPosterObservers;
    @Inject
    PromotionsApi mPromotionsApi;
    /** Read by PromotionList. */
    @Inject
    ProductListSingleton mProductListSingleton;
    @Inject
    EventManager mEventManager;

    private final BasketUseCase mBasketUseCase;
    private PromotionsFragment mView;

    public PromotionsPresenter(Context context) {
        App.getComponent().inject(this);
        mBasketUseCase = new BasketUseCase(context);
    }

    /** The basket that the screen's add buttons fill. */
    public BasketUseCase getBasketUseCase() {
        return mBasketUseCase;
    }

    @Override
    public void setView(@NonNull PromotionsFragment view) {
        mView = view;
    }

    @Override
    public void unbindView() {
        mView = null;
    }

    /** Reads the banners, then shows promotions, banner products and banners (if still bound). */
    public void loadPromotions() {
        mPromotionsApi.getBanners().subscribe(banners -> {
            if (mView != null) {
                mView.showPromotions(new PromotionList(this, banners));
            }
        }, AppLogger::e);
    }
}
