/*
 * Dagger module that constructs a new PromotionsApi for every injection point, with no scope
 * annotation.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.firebaseAPI.promotions.PromotionsApi;

import dagger.Module;
import dagger.Provides;

@Module
public class PromotionsApiModule {

    @Provides
    PromotionsApi providePromotionsApi() {
        return new PromotionsApi();
    }
}
