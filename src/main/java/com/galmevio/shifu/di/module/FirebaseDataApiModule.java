/*
 * Dagger module supplying a freshly constructed FirebaseDataApi to each injection point, with no
 * scope.
 */
package com.galmevio.shifu.di.module;

import com.galmevio.shifu.data.net.api.firebaseAPI.FirebaseDataApi;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseDataApiModule {

    @Provides
    FirebaseDataApi provideFirebaseDataApi() {
        return new FirebaseDataApi();
    }
}
