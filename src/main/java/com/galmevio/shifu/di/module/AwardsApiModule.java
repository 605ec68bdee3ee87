/*
 * Dagger module that constructs a new, unscoped AwardsApi for each injection point.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.firebaseAPI.awards.AwardsApi;

import dagger.Module;
import dagger.Provides;

@Module
public class AwardsApiModule {

    @Provides
    AwardsApi provideMedalsApi() {
        return new AwardsApi();
    }
}
