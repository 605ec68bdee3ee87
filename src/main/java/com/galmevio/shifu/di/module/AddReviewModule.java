/*
 * Dagger module handing out a fresh, unscoped AddReviewPresenter each time one is injected.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.AddReviewPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddReviewModule {

    @Provides
    AddReviewPresenter provideAddReviewPresenter() {
        return new AddReviewPresenter();
    }
}
