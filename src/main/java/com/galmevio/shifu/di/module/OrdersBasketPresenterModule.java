/*
 * Dagger module whose OrdersBasketPresenter is @Singleton-scoped, so a component carrying that
 * scope creates it once and reuses it.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.OrdersBasketPresenter;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class OrdersBasketPresenterModule {

    @Provides
    @Singleton
    OrdersBasketPresenter provideOrdersBasketPresenter() {
        return new OrdersBasketPresenter();
    }
}
