/*
 * Dagger module handing each injection point its own newly constructed ReviewApi instance.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.firebaseAPI.review.ReviewApi;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewApiModule {

    @Provides
    ReviewApi provideReviewApi() {
        return new ReviewApi();
    }
}
