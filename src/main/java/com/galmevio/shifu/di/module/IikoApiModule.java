/*
 * Dagger module creating a new APIIikoObservers for each injection; MainModule constructs its own
 * instances directly instead.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.iikoAPI.iikoInterface.impl.APIIikoObservers;

import dagger.Module;
import dagger.Provides;

@Module
public class IikoApiModule {

    @Provides
    APIIikoObservers provideIikoApi() {
        return new APIIikoObservers();
    }
}
