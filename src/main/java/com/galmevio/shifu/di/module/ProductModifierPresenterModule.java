/*
 * Dagger module binding IProductModifierPresenter to a newly constructed ProductModifierPresenter
 * on each injection, so consumers depend only on the interface.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.base.IProductModifierPresenter;
import com.galmevio.shifu.presenter.impl.ProductModifierPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductModifierPresenterModule {

    @Provides
    IProductModifierPresenter provideProductModifierPresenter() {
        return new ProductModifierPresenter();
    }
}
