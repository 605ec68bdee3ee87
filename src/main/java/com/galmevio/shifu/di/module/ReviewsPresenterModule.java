/*
 * Dagger module building a new ReviewsPresenter for each class that injects it; the binding is
 * unscoped.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.presenter.impl.ReviewsPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewsPresenterModule {

    @Provides
    ReviewsPresenter provideReviewsPresenter() {
        return new ReviewsPresenter();
    }
}
