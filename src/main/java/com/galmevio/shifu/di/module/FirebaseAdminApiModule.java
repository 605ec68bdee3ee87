/*
 * Dagger module constructing a new FirebaseAdminApi each time one is injected; the binding is
 * unscoped.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.firebaseAPI.admin.FirebaseAdminApi;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseAdminApiModule {

    @Provides
    FirebaseAdminApi provideDataRepository() {
        return new FirebaseAdminApi();
    }
}
