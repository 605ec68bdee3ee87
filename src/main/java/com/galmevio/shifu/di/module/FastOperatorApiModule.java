/*
 * Dagger module that builds a FastOperatorApi on every injection and provides the IFastOperatorApi
 * returned by its getApi.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.fastoperator.FastOperatorApi;
import com.galmevio.shifu.data.net.api.fastoperator.IFastOperatorApi;

import dagger.Module;
import dagger.Provides;

@Module
public class FastOperatorApiModule {

    @Provides
    IFastOperatorApi provideFastOperatorApi() {
        return new FastOperatorApi().getApi();
    }
}
