/*
 * Dagger module choosing which IDataRepository implementation the app talks to, from the server
 * type held by the Constants instance; each injection builds a new repository.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.repository.base.IDataRepository;
import com.galmevio.shifu.data.repository.impl.FastOperatorRepository;
import com.galmevio.shifu.data.repository.impl.IikoDataRepository;
import com.galmevio.shifu.data.repository.impl.PosterDataRepository;
import com.galmevio.shifu.view.utils.constants.Constants;

import dagger.Module;
import dagger.Provides;

@Module
public class DataRepositoryModule {

    /**
     * The repository of the flavor's server type.
     */
    @Provides
    IDataRepository provideDataRepository() {
        // The server type is read on every injection, not cached in this module.
        switch (Constants.Companion.getInstance().getServerType()) {
            case FAST_OPERATOR:
                return new FastOperatorRepository();
            case POSTER:
                return new PosterDataRepository();
            // Any server type other than FAST_OPERATOR or POSTER falls back to IikoDataRepository.
            default:
                return new IikoDataRepository();
        }
    }
}
